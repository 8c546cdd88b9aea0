/*
 * Registers a new user and returns the request as a Single. The credential's provider is EMAIL
 * when the identifier matches the platform's email pattern, and MOBILE otherwise. A progress
 * dialog is shown as soon as invoke runs. The network call is subscribed on the io scheduler, then
 * wrapped by the progress and error transformers. The class is both a Kotlin function and an
 * RxJava Function, so it can be passed straight to flatMap.
 */
package app.checkin2

import android.util.Patterns
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.users.Credential
import com.dorvono.peppersdk.model.users.UserRegistrationRequest
import com.elnono.tenants.tenantname.managers.SignUpManager
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.ClearSessionEvent as Wrapper
import app.rx2.ErrorTransformer
import app.tenant.showAsync

class RegisterUserAction(
    private val userManager: SignUpManager,
    private val email: String,
    private val password: String,
    private val firstName: String,
    private val lastName: String,
    private val acceptInfo: Boolean,
    private val acceptMarketing: Boolean,
    private val referralCode: String?
) : (Wrapper<*>) -> Single<*>, io.reactivex.functions.Function<Wrapper<*>, Single<*>> {
    /**
     * RxJava callers go through apply, which runs the same code as invoke.
     */
    override fun apply(mode: Wrapper<*>): Single<*> = invoke(mode)

    override fun invoke(mode: Wrapper<*>): Single<*> {
        // The wrapper's value, read through the first extension, is the country. A null passes
        // into the request as null, and a value that is not a String makes the cast throw.
        val country = mode.first as String?
        return with(userManager.pepperRepository) {
            val credential = Credential().apply {
                id = email
                token = password
                // Any identifier the email pattern rejects, including a phone number, is sent with
                // provider MOBILE. The password becomes the credential's token either way.
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    provider = "EMAIL"
                } else {
                    provider = "MOBILE"
                }
            }
            // The dialog is shown here, when invoke runs, not when the returned Single is
            // subscribed. The progress transformer composed below receives this same dialog.
            val progressDialog = userManager.loadingManager.showAsync(
                R.string.sign_up_registering_pending
            ) // Sign Up Request.
            // The request carries a single credential, the two consent flags and the optional
            // referral code. subscribeOn makes the call run on the io scheduler.
            userApi.registerUser(
                UserRegistrationRequest(
                    firstName,
                    lastName,
                    listOf(credential),
                    acceptInfo,
                    acceptMarketing,
                    country,
                    referralCode
                )
            ).subscribeOn(Schedulers.io()).compose(errorTransformer.singleProgress(progressDialog))
                .compose(ErrorTransformer(errorTransformer, false))
        }
    }
}

// The names the registration uses: the device id the manager gives (DeviceIdProvider.getDeviceId's
// value) and the repository's user API and error handling.
private val Wrapper<*>.first: Any? get() = value
/**
 * The manager's sdkHelper is used as the repository, and the remaining helpers read from it.
 */
private val SignUpManager.pepperRepository get() = sdkHelper
/**
 * Each read calls pepperSdk.create with the UserApi interface.
 */
private val app.checkout.handlers.PepperRepository.userApi: app.api.UserApi
    get() = pepperSdk.create(app.api.UserApi::class.java)
/**
 * Exposes rxUtils as the error handler that both compose calls above use.
 */
private val app.checkout.handlers.PepperRepository.errorTransformer get() = rxUtils
/**
 * The receiver is not used; withProgress is called on ErrorHandler directly with the dialog.
 */
private fun app.rx2.ErrorHandler.singleProgress(dialog: android.app.Dialog?) = app.rx2.ErrorHandler.withProgress(dialog)
