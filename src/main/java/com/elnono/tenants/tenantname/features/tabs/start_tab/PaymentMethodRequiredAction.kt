/*
 * Stateless, so a single object: when run, it raises PaymentMethodRequiredError, which the
 * fragment turns into its invalid-payment-method navigation.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab

import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabContract.StartTabError
import app.tabs.TabView

object PaymentMethodRequiredAction : (TabView) -> Unit {

        override fun invoke(view: TabView) {
            (view as OpenOrJoinTabFragment).showError(StartTabError.PaymentMethodRequiredError())
        }
    }
