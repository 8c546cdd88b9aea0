/*
 * On b, the value of secondLazy is passed to unregisterCallback on the value of firstLazy. A null
 * firstLazy.value skips the call.
 */
package com.elnono.tenants.tenantname.managers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2
import app.checkin2.LazyDependencies

class PepperAutofillHelperInit(val helper: LazyDependencies) : e_2 {

    override fun b(owner: LifecycleOwner) {
        helper.run {
            firstLazy.value?.unregisterCallback(secondLazy.value)
        }
    }
}
