package app.gpay

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import gpay.GooglePayController

class GooglePayManagerLifecycleObserver(
        val manager: GooglePayController,
) : DefaultLifecycleObserver {

    /**
     * Unregisters the controller from its event bus, then detaches this observer from the activity
     * lifecycle so it fires only once.
     */
    override fun b(owner: LifecycleOwner) {
        manager.eventBus.unregister(manager)
        manager.activity.lifecycle.c(this)
    }

    override fun c(owner: LifecycleOwner) {
        manager.eventBus.register(manager)
    }
}
