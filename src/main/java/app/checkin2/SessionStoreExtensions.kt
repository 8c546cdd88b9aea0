package app.checkin2

import app.checkout.handlers.SessionStore
import kotlinx.coroutines.withContext

/** Stores the referral code under "pepper_ref_code" (as SavePepperRefCodeTask), on the store's dispatcher. */
suspend fun SessionStore.saveReferralCode(refCode: String?) {
    withContext(dispatcher) {
        preferences.edit().putString("pepper_ref_code", refCode).apply()
    }
}
