/*
 * On b, the AvatarPicker is passed to eventBus.g and its cached files are cleared. On c, it is
 * passed to eventBus.d.
 */
package com.elnono.tenants.tenantname.managers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2
import app.checkin2.AvatarPicker

class AvatarManagerActivityLifecycleObserver(val manager: AvatarPicker) : e_2 {

    override fun b(owner: LifecycleOwner) {
        manager.run {
            eventBus.g(manager)
            clearCachedFiles()
        }
    }

    override fun c(owner: LifecycleOwner) {
        manager.run {
            eventBus.d(manager)
        }
    }
}
