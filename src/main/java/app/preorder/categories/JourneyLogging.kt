package app.preorder.categories

import app.checkin2.AppLogger
import com.dorvono.peppersdk.model.locations.Location

/** Keys and failure loggers of the pre-order journey's streams. */
object JourneyLogging {
    /** A location's id: the journey does its per-location work once per distinct location. */
    @JvmField
    val locationKey: (Location) -> Any? = { it.id }

    @JvmField
    val logTimeslotsLoadError: (Throwable) -> Unit = { AppLogger.logError("Unable to load time slots", it) }

    @JvmField
    val logTimeslotsError: (Throwable) -> Unit = { AppLogger.logError("Unable to observe time slots", it) }

    @JvmField
    val logMenuError: (Throwable) -> Unit = { AppLogger.logError("Unable to load menu", it) }

    @JvmField
    val logReadinessError: (Throwable) -> Unit = { AppLogger.logError("Unable to check if the location takes orders", it) }

    @JvmField
    val logConfirmedTimeSlotError: (Throwable) -> Unit = { AppLogger.logError("Unable to observe the confirmed time slot", it) }

    @JvmField
    val logBasketError: (Throwable) -> Unit = { AppLogger.logError("Unable to update basket", it) }

    @JvmField
    val logCheckoutError: (Throwable) -> Unit = { AppLogger.logError("Unable to check out", it) }
}
