package app.order

import app.checkin2.AppLogger

/** Error handlers of the recent-order screen's streams: each logs the failure of its stream. */
object StreamErrorHandlers {
    @JvmField
    val recentOrderItems: (Throwable) -> Unit = { AppLogger.logError("Failed to show recent order items", it) }

    @JvmField
    val recentOrderTotals: (Throwable) -> Unit = { AppLogger.logError("Failed to total recent order items", it) }

    @JvmField
    val buyNowVisibility: (Throwable) -> Unit = { AppLogger.logError("Failed to read the buy-now setting", it) }
}
