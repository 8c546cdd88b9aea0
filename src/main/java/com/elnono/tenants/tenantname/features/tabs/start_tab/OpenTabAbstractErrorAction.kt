/*
 * Deferred view action that reports a failed tab opening using only the abstract error string,
 * without a cause.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab

import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabContract.StartTabError
import app.tabs.TabView
import app.tabs.TabViewModel

class OpenTabAbstractErrorAction(
    private val presenter: TabViewModel
) : (TabView) -> Unit {

        /**
         * With a null cause, showError offers no retry for this error.
         */
        override fun invoke(view: TabView) {
            (view as OpenOrJoinTabFragment).showError(
                StartTabError.OpenTabError(
                    presenter.resourceManager.getString(R.string.error_abstract),
                    null
                )
            )
        }
    }
