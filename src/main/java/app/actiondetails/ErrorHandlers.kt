package app.actiondetails

import android.util.Log

/**
 * Error handlers of the physical stamp award dialog's subscriptions: each logs which stream
 * failed, and the dialog carries on without it.
 */
object ErrorHandlers {
    private const val TAG = "PhysicalStampAwardDialog"

    @JvmField
    val stampAnimationError: (Throwable) -> Unit = { Log.e(TAG, "Stamp animations failed", it) }

    @JvmField
    val selectedAwardError: (Throwable) -> Unit = { Log.e(TAG, "Selected award stream failed", it) }

    @JvmField
    val modeError: (Throwable) -> Unit = { Log.e(TAG, "Mode stream failed", it) }

    @JvmField
    val awardStateError: (Throwable) -> Unit = { Log.e(TAG, "Award state stream failed", it) }

    @JvmField
    val refreshSignalError: (Throwable) -> Unit = { Log.e(TAG, "Refresh stream failed", it) }

    @JvmField
    val earnLoadingError: (Throwable) -> Unit = { Log.e(TAG, "Earn loading stream failed", it) }

    @JvmField
    val burnLoadingError: (Throwable) -> Unit = { Log.e(TAG, "Burn loading stream failed", it) }
}
