package adapters

import app.checkin2.CheckInTrackingManager
import io.reactivex.functions.Action

/**
 * Rx actions of the lifecycle observers, chosen by kind: 19 runs when the check-in tracking of the
 * given manager ends (doFinally) and forgets its subscription, so the next resume starts afresh.
 */
class RxFunctionAdapter(@JvmField val kind: Int, @JvmField val target: Any) : Action {
    override fun run() {
        when (kind) {
            19 -> (target as CheckInTrackingManager).trackingDisposable = null
            else -> throw IllegalStateException("No action of kind $kind")
        }
    }
}
