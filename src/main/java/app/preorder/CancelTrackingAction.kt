/*
 * Logs the preorder cancel-tap event at most once across every holder of the shared flag, since
 * compareAndSet succeeds only for the first caller.
 */
package app.preorder

import app.checkin2.EventTracker
import java.util.concurrent.atomic.AtomicBoolean

class CancelTrackingAction(private val cancelled: AtomicBoolean, private val mode: Int) : () -> Unit {
    fun trackCancelOnce() {
        if (cancelled.compareAndSet(false, true)) {
            EventTracker.logEvent("Preorder_Cancel_Cancel_Tapped")
        }
    }

    override fun invoke() {
        when (mode) {
            0 -> trackCancelOnce()
            else -> trackCancelOnce()
        }
    }
}
