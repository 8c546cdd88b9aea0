/*
 * On b, the GoogleSignInHandler goes to eventBus.g and this observer goes to activity.lifecycle.c.
 * On c, the handler goes to eventBus.d.
 */
package com.elnono.tenants.tenantname.managers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2
import app.checkin2.GoogleSignInHandler

class GoogleLoginManagerActivityLifecycleObserver(val manager: GoogleSignInHandler) : e_2 {
    override fun b(owner: LifecycleOwner) {
        manager.apply {
            eventBus.g(manager)
            // The label is needed because inside apply, plain this refers to the manager.
            activity.lifecycle.c(this@GoogleLoginManagerActivityLifecycleObserver)
        }
    }

    override fun c(owner: LifecycleOwner) {
        manager.run {
            eventBus.d(manager)
        }
    }
}
