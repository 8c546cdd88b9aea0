package logging

import app.checkin2.EventTracker
import io.reactivex.functions.Consumer

/** Logs that a referral code was redeemed. */
object ReferralCodeRedeemedLogger : Consumer<Any?> {
    override fun accept(t: Any?) {
        EventTracker.logEvent("Referral_Code_Redeemed")
    }
}
