/*
 * Registers the manager on its event bus when the owner is created, and on destruction unregisters
 * it and removes this observer from the activity's lifecycle.
 */
package app.gpay

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class GooglePayManagerLifecycleObserver(
        val manager: GooglePayManager,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        manager.eventBus.unregister(manager)
        manager.activity.lifecycle.removeObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        manager.eventBus.register(manager)
    }
}
