/*
 * Routes sign-up results and errors by a numeric type fixed at construction, so one class serves
 * as success callback, error callback and view action, and invoke casts its argument according to
 * that type. Success paths either push the next step into the presenter's stepSubject or run an
 * action on the view. Error types go through handleError, which wraps the throwable in a
 * SignUpErrorDisplay run on the view. Some types chain into others: a registration response (type
 * 4) schedules a type 3 handler, which then moves the flow to ACTIVATION.
 */
package app.signup

import adapters.FunctionAdapterHolder
import app.checkin2.EventTracker
import app.callbacks.CallbackHandler.Companion.PRINT_ERROR_I
import app.callbacks.CallbackHandler.Companion.REFERRAL_ENTERED_LOG_B
import app.callbacks.CallbackHandler.Companion.REFERRAL_REDEEMED_LOG_B
import app.callbacks.CallbackHandler.Companion.SIGN_UP_LOAD_EXTRAS_A
import app.callbacks.CallbackHandler.Companion.SIGN_UP_SHOW_DIALOG_C
import com.google.android.gms.internal.measurement.n3_2
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity
import com.dorvono.peppersdk.model.users.UserActivateResponse
import com.dorvono.peppersdk.model.users.UserCredential
import com.dorvono.peppersdk.model.users.UserRegistrationResponse
import app.signup.ProviderFactory.ACTIVATION
import app.signup.ProviderFactory.DOB_CAPTURE
import app.signup.ProviderFactory.SECONDARY_CREDENTIAL
import io.reactivex.Completable
import io.reactivex.internal.operators.single.h_2
import app.support.CredentialType
import app.support.LoginIdentifierValidator
import app.checkout.handlers.SavePepperRefCodeTask
import app.tenant.ProgressDialogs
import tasks.AsyncLauncher

/**
 * The value of type decides both how invoke casts p1 and which branch of handleError or
 * applyToView runs; an argument of the wrong class fails with ClassCastException.
 */
class SignUpActionHandler(val viewModel: SignUpPresenter, val type: Int): (Any?) -> Unit{
    /**
     * Type 1 maps to display variant 0, the only variant that turns a RestError with status 422
     * into the invalid-activation-code message; type 2 and every other type get the error's own
     * message or error_abstract.
     */
    fun handleError(throwable: Throwable) {
        when (type) {
            1 -> {
                viewModel.runOnView(SignUpErrorDisplay(throwable, viewModel, 0))
            }
            2 -> {
                viewModel.runOnView(SignUpErrorDisplay(throwable, viewModel, 1))
            }
            else -> {
                // Only types other than 1 and 2 log this event, so a throwable routed through
                // invoke with any type outside 0 to 9 is counted as a secondary credential error.
                EventTracker.logEvent("PreLogin_Secondary_Credential_Error")
                viewModel.runOnView(SignUpErrorDisplay(throwable, viewModel, 3))
            }
        }
    }

    /**
     * Runs once the presenter hands over the view's ScopeHolder; types 3 and 5 only push the next
     * step, while 7 and every other type require the holder to be a SignUpActivity.
     */
    fun applyToView(parentView: ScopeHolder) {
        when (type) {
            3 -> {
                viewModel.stepSubject.onNext(ACTIVATION)
            }
            5 -> {
                viewModel.stepSubject.onNext(DOB_CAPTURE)
            }
            7 -> {
                // Picks the message for the current login type; any type other than PHONE gets the
                // email wording.
                val errorMessage = when (viewModel.credentialUtils.getLoginType()) {
                    CredentialType.PHONE -> viewModel.resourceManager.getString(R.string.error_invalid_phone)
                    CredentialType.EMAIL -> viewModel.resourceManager.getString(R.string.error_invalid_email)
                    else -> viewModel.resourceManager.getString(R.string.error_invalid_email) // fallback
                }
                (parentView as SignUpActivity).showError(errorMessage)
            }
            else -> {
                // Reached by type 8 and any other unlisted type, telling the user the repeated
                // credential does not match the first entry.
                val errorMessage = when (viewModel.credentialUtils.getLoginType()) {
                    CredentialType.PHONE -> viewModel.resourceManager.getString(R.string.error_sign_up_repeat_phone_dont_match)
                    CredentialType.EMAIL -> viewModel.resourceManager.getString(R.string.error_sign_up_repeat_email_dont_match)
                    else -> viewModel.resourceManager.getString(R.string.error_sign_up_repeat_email_dont_match) // fallback
                }
                (parentView as SignUpActivity).showError(errorMessage)
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val res = p1 as UserActivateResponse
                val sessionStore = viewModel.storageHelper
                // A missing preference returns the empty default, and both blank and null values
                // skip the referral branch.
                val referralCode = sessionStore.preferences.getString("pepper_ref_code", "")
                // Check a stored referral code, if any
                if (!referralCode.isNullOrBlank()) {
                    // SavePepperRefCodeTask is started on the session scope before the redemption
                    // chain is built or subscribed.
                    AsyncLauncher.start(sessionStore.scope, SavePepperRefCodeTask(sessionStore, null, null))
                    // The redeem call is wrapped three times, each time with a FunctionAdapter
                    // holding a different callback constant, and only the outermost result is
                    // subscribed.
                    val referralEntered = h_2(
                        viewModel.sdkHelper.redeemCode(referralCode as String),
                        FunctionAdapter(6, REFERRAL_ENTERED_LOG_B),
                        2
                    )
                    val referralRedeemed = h_2(referralEntered, FunctionAdapter(7, REFERRAL_REDEEMED_LOG_B), 3)
                    val referralCheck = h_2(referralRedeemed, FunctionAdapter(8, PRINT_ERROR_I), 1)
                    referralCheck.subscribe(n3_2.e, n3_2.e)
                }
                // Accounts that sign in with both phone and email must next add their second
                // credential; any other login type goes on to load extras on the view.
                if (viewModel.credentialUtils.getLoginType() == CredentialType.BOTH) {
                    viewModel.stepSubject.onNext(SECONDARY_CREDENTIAL)
                } else {
                    viewModel.runOnView(SIGN_UP_LOAD_EXTRAS_A)
                }
            }

            1 -> {
                val throwable = p1 as Throwable
                handleError(throwable)
            }

            2 -> {
                val throwable = p1 as Throwable
                handleError(throwable)
            }

            3 -> {
                val parentView = p1 as ScopeHolder
                applyToView(parentView)
            }

            4 -> {
                val res = p1 as UserRegistrationResponse
                // The registration response only schedules a type 3 handler on the view, which
                // through applyToView pushes ACTIVATION.
                viewModel.runOnView(SignUpActionHandler(viewModel, 3))
            }

            5 -> {
                val parentView = p1 as ScopeHolder
                applyToView(parentView)
            }

            6 -> {
                // Type 6 receives the user's answer to the resend prompt; false does nothing.
                val shouldProceed = p1 as Boolean
                if (shouldProceed) {
                    // Resend the activation code to the pending credential
                    val signUpManager = viewModel.signUpManager
                    // Prefers the credential waiting for activation and falls back to the pending
                    // user's credential; if both are null, normalize receives null.
                    val credential = signUpManager.pendingCredential ?: signUpManager.pendingUser?.credential
                    val normalized = LoginIdentifierValidator.normalize(credential)
                    // A credential that cannot be normalized becomes a failed Completable carrying
                    // the resend-error text, so it reaches the same error handler below instead of
                    // throwing here.
                    val resend = if (normalized == null) {
                        Completable.error(
                            IllegalArgumentException(signUpManager.resourceProvider.getString(R.string.error_resend_activation))
                        )
                    } else {
                        // The pending-activation progress message is shown only when there is a
                        // credential to resend to, and is passed to resendActivation.
                        val pendingMessage = ProgressDialogs.showAsync(
                            signUpManager.messageResources,
                            R.string.sign_up_activation_code_pending
                        )
                        signUpManager.userService.resendActivation(normalized, pendingMessage)
                    }
                    // Failures go to a type 2 handler, whose handleError shows display variant 1
                    // with the generic error message; the subscription is kept in the presenter's
                    // disposables.
                    val disposable = resend
                        .subscribe(FunctionAdapterHolder(23, viewModel), FunctionAdapter(11, SignUpActionHandler(viewModel, 2)))
                    viewModel.disposables.add(disposable)
                }
            }

            7 -> {
                val parentView = p1 as ScopeHolder
                applyToView(parentView)
            }

            8 -> {
                val parentView = p1 as ScopeHolder
                applyToView(parentView)
            }

            9 -> {
                // Type 9 handles a successful date-of-birth capture.
                val res = p1 as UserCredential
                EventTracker.logEvent("PreLogin_DOB_Success")
                viewModel.runOnView(SIGN_UP_SHOW_DIALOG_C)
            }

            else -> {
                // Any type outside 0 to 9 treats its argument as a Throwable.
                val throwable = p1 as Throwable
                handleError(throwable)
            }
        }
    }
}
