/*
 * Deferred view action for a rejected join PIN: it shows the abstract error string and keeps the
 * PIN that was entered.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab

import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabContract.StartTabError
import app.tabs.TabView
import app.tabs.TabViewModel

class JoinTabPinErrorAction(
    private val presenter: TabViewModel,
    private val pin: String
) : (TabView) -> Unit {

        /**
         * With a null cause, showError adds no retry button to the dialog.
         */
        override fun invoke(view: TabView) {
            (view as OpenOrJoinTabFragment).showError(
                StartTabError.JoinTabError(
                    presenter.resourceManager.getString(R.string.error_abstract),
                    pin,
                    null
                )
            )
        }
    }
