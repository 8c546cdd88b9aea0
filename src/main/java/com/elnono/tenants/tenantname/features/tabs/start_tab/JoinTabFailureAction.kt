/*
 * Deferred view action for a failed join: it reports the throwable's message, or the create-tab
 * error string, together with the PIN that was tried.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab

import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabContract.StartTabError
import app.tabs.TabView
import app.tabs.TabViewModel

class JoinTabFailureAction(
    private val presenter: TabViewModel,
    private val pin: String,
    private val it: Throwable
) : (TabView) -> Unit {

        /**
         * Passing the throwable as cause lets showError offer a retry of joinTab with this same
         * PIN when it is a NoInternetException.
         */
        override fun invoke(view: TabView) {
            (view as OpenOrJoinTabFragment).showError(
                StartTabError.JoinTabError(
                    it.message ?: presenter.resourceManager.getString(R.string.error_create_tab),
                    pin,
                    it
                )
            )
        }
    }
