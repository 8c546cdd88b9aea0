/*
 * Deferred view action that tells the screen the user already has a tab, passing along that
 * order's id.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab

import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabContract.StartTabError
import com.dorvono.peppersdk.model.order.OrderV4
import app.tabs.TabView

class UserHasTabAction(
    private val order: OrderV4
) : (TabView) -> Unit {

        /**
         * Only order.id is forwarded; the rest of the OrderV4 is not used.
         */
        override fun invoke(view: TabView) {
            (view as OpenOrJoinTabFragment).showError(
                StartTabError.UserHasTabError(
                    orderId = order.id
                )
            )
        }
    }
