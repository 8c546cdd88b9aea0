/*
 * On b, the TabTrackingManager goes to eventBus.g and its checkingInProgress is cleared. On c, it
 * goes to eventBus.d.
 */
package com.elnono.tenants.tenantname.managers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2
import app.checkin2.TabTrackingManager

class TabTrackingManagerAppLifecycleListener(val manager: TabTrackingManager) : e_2 {

    override fun b(owner: LifecycleOwner) {
        manager.run {
            eventBus.g(this)
            checkingInProgress.clear()
        }
    }

    override fun c(owner: LifecycleOwner) {
        manager.run {
            eventBus.d(this)
        }
    }
}
