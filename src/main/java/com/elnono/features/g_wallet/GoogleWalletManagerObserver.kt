/*
 * Ties a GoogleWalletManager's event-bus registration to a lifecycle: onCreate registers the
 * manager, and onDestroy unregisters it, removes this observer from the manager's activity, then
 * clears and drops its pending emitter.
 */
package com.elnono.features.g_wallet

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.evrevan.GoogleWalletManager

class GoogleWalletManagerObserver(val manager: GoogleWalletManager) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        manager.run {
            eventBus.unregister(this@run)
            activity.lifecycle.removeObserver(this@GoogleWalletManagerObserver)
            pendingEmitter?.run {
                clear()
            }
            pendingEmitter = null
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        manager.eventBus.register(manager)
    }

}
