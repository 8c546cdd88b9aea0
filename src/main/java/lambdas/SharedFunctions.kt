package lambdas

import app.checkin2.AppLogger
import java.util.Stack

/** Small functions the pre-order view model hands to its streams. */
object SharedFunctions {
    /** The screen on top of the navigation stack. */
    @JvmField
    val PEEK_SCREEN: (Any?) -> Any? = { (it as Stack<*>).peek() }

    /** Logs a failure of the basket refresh. */
    @JvmField
    val LOG_ERROR: (Any?) -> Any? = { AppLogger.logError("Unable to refresh the basket", it as Throwable) }
}
