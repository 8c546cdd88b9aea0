package logging

import app.checkin2.EventTracker
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/** Logs that a referral code was entered, when its redemption is subscribed. */
object ReferralCodeEnteredLogger : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        EventTracker.logEvent("Referral_Code_Entered")
    }
}
