/*
 * Three callbacks on an OrderTrackingManager: a calls updateCurrentPreOrder, b clears its
 * disposables, and e disposes pendingDisposable.
 */
package com.elnono.tenants.tenantname.managers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2
import app.checkin2.OrderTrackingManager

class OrderTrackingManagerAppLifecycleListener(val manager: OrderTrackingManager) : e_2 {

    override fun a(owner: LifecycleOwner) {
        manager.updateCurrentPreOrder()
    }

    override fun b(owner: LifecycleOwner) {
        manager.disposables.clear()
    }

    override fun e(owner: LifecycleOwner) {
        manager.run {
            pendingDisposable?.dispose()
            // Nulling the field after dispose means a repeated e finds nothing, and the ?. skips
            // the call.
            pendingDisposable = null
        }
    }
}
