package app.common

import android.util.Log

/**
 * Error handlers of the location details screen's subscriptions: each logs which stream failed,
 * and the screen carries on without it.
 */
object ErrorHandlers {
    private const val TAG = "LocationDetails"

    @JvmField
    val LOCATION: (Throwable) -> Unit = { Log.e(TAG, "Location stream failed", it) }

    @JvmField
    val FAVOURITES: (Throwable) -> Unit = { Log.e(TAG, "Favourite state stream failed", it) }
}
