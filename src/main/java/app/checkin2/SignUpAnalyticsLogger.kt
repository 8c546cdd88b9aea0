/*
 * Logs sign-up analytics for the phone method. Case 0 logs the start, case 1 logs success, and any
 * other case logs an error. Each event carries the two acceptance flags.
 */
package app.checkin2

import app.checkin2.EventTracker.logEvent

class SignUpAnalyticsLogger(
    private val case: Int, private val acceptInfo: Boolean, private val acceptMarketing: Boolean
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (case) {
            0 -> {
                logEvent("User_Sign_Up_Started",
                    "method" to "phone",
                    "accepted_info_use" to acceptInfo,
                    "accepted_marketing" to acceptMarketing)
            }

            1 -> {
                logEvent("User_Sign_Up_Success",
                    "method" to "phone",
                    "accepted_info_use" to acceptInfo,
                    "accepted_marketing" to acceptMarketing)
            }

            else -> {
                // Only the error case reads the value, and it must be a Throwable. A null message
                // is logged as the Error value.
                val error = value as Throwable
                logEvent("User_Sign_Up_Error",
                    "method" to "phone",
                    "accepted_info_use" to acceptInfo,
                    "accepted_marketing" to acceptMarketing,
                    "Error" to error.message)
            }
        }
    }
}
