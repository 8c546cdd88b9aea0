/*
 * Deferred view action: when run against the open-or-join tab screen, it shows a generic error
 * using the throwable's message, or the abstract error string if the message is null.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab

import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabContract.StartTabError
import app.tabs.TabView
import app.tabs.TabViewModel

class GenericFailureAction(
    private val presenter: TabViewModel,
    private val it: Throwable
) : (TabView) -> Unit {

        /**
         * The cast throws ClassCastException for any other TabView.
         */
        override fun invoke(view: TabView) {
            (view as OpenOrJoinTabFragment).showError(
                StartTabError.GenericError(
                    it.message ?: presenter.resourceManager.getString(R.string.error_abstract)
                )
            )
        }
    }
