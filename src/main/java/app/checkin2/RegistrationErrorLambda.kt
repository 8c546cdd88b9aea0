package app.checkin2

import app.support.CredentialType
import com.elnono.tenants.tenantname.managers.SignUpManager
import com.elnono.tenants.tenantname.managers.SignUpManager.SignUpError
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.checkout.handlers.SessionStore

class RegistrationErrorLambda(
    private val manager: SignUpManager,
    private val cardNumber: String?,
    private val mode: Int
) : (Any?) -> Any {
    override fun invoke(obj: Any?): Any {
        val value = obj
        when (mode) {
            0 -> {
                // Mode 0 handles errors and runs only on credential validation failures.
                val throwable = value as Throwable?
                if (throwable is SignUpError.CredentialValidationError &&
                    (manager.credentialUtils.isPhoneCredential() || manager.credentialUtils.getCredentialType() == CredentialType.BOTH) &&
                    !cardNumber.isNullOrBlank()) {
                    // Extract the first 3 characters of the card number for logging purposes.
                    val prefix = cardNumber.take(3)
                    // Log an event for tracking invalid phone attempts.
                    EventTracker.logEvent("Registration_Invalid_Phone", Pair("prefix", prefix))
                }
            }
            else -> {
                // After a successful registration, store the code in the background.
                val storage = manager.storageHelper
                // Saving runs in the storage scope, so the caller does not wait for it to finish.
                storage.scope.launch { storage.saveReferralCode(cardNumber) }
            }
        }
        return Unit
    }
}

/** Stores the referral code under "pepper_ref_code" (as SavePepperRefCodeTask), on the store's dispatcher. */
suspend fun SessionStore.saveReferralCode(refCode: String?) {
    withContext(dispatcher) {
        preferences.edit().putString("pepper_ref_code", refCode).apply()
    }
}
