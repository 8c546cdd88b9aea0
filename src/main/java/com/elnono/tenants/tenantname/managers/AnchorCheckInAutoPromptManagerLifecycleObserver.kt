/*
 * Observer for an AnchorCheckInPromptController. Its b clears the controller's disposables, passes
 * the controller to bus.g and hands processLifecycleListener to m0_2.i.f.c. Its c passes the
 * controller to bus.d.
 */
package com.elnono.tenants.tenantname.managers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2
import androidx.lifecycle.m0_2
import app.checkin2.AnchorCheckInPromptController

class AnchorCheckInAutoPromptManagerLifecycleObserver(
    val manager: AnchorCheckInPromptController
) : e_2 {

    override fun b(owner: LifecycleOwner) {
        manager.run {
            disposables.clear()
            bus.g(this)
            m0_2.i.f.c(processLifecycleListener)
        }
    }

    override fun c(owner: LifecycleOwner) {
        manager.run {
            bus.d(this)
        }
    }
}
