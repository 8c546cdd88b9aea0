/*
 * Deferred view action for a failed tab opening: it shows the throwable's message, or the
 * create-tab error string, and keeps the throwable as the cause.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab

import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabContract.StartTabError
import app.tabs.TabView
import app.tabs.TabViewModel

class OpenTabFailureAction(
    private val presenter: TabViewModel,
    private val it: Throwable
) : (TabView) -> Unit {

        /**
         * Keeping the throwable lets showError add a retry that calls openTab when the cause is a
         * NoInternetException.
         */
        override fun invoke(view: TabView) {
            (view as OpenOrJoinTabFragment).showError(
                StartTabError.OpenTabError(
                    it.message ?: presenter.resourceManager.getString(R.string.error_create_tab),
                    it
                )
            )
        }
    }
