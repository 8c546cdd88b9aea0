/*
 * Links the GlobalEventHandler to eventBus on two callbacks: g passes it to eventBus.d and h
 * passes it to eventBus.g.
 */
package com.elnono.tenants.tenantname.managers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2
import app.checkin2.GlobalEventHandler

class GlobalEventHandlerObserver(val handler: GlobalEventHandler) : e_2 {

    override fun g(owner: LifecycleOwner) {
        handler.run {
            eventBus.d(handler)
        }
    }

    override fun h(owner: LifecycleOwner) {
        handler.run {
            eventBus.g(handler)
        }
    }
}
