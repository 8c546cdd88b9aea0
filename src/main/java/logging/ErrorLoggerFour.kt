package logging

import app.checkin2.EventTracker
import io.reactivex.functions.Consumer

/** Logs a failed referral code redemption with the error's message. */
object ErrorLoggerFour : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        EventTracker.logReferralError(t.message)
    }
}
