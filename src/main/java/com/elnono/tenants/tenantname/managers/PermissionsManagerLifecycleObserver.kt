/*
 * Pairs the PermissionsController with eventBus across two callbacks: b passes it to eventBus.g
 * and c passes it to eventBus.d.
 */
package com.elnono.tenants.tenantname.managers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2
import app.checkin2.PermissionsManager as PermissionsController

class PermissionsManagerLifecycleObserver(val manager: PermissionsController) : e_2 {

    override fun b(owner: LifecycleOwner) {
        manager.apply {
            eventBus.g(this)
        }
    }

    override fun c(owner: LifecycleOwner) {
        manager.run {
            eventBus.d(this)
        }
    }
}
