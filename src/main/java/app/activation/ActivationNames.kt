package app.activation

import app.checkin2.SignUpBodyData
import app.checkout.handlers.PepperRepository
import app.rx2.ErrorHandler
import app.sdk.PepperSdk
import app.signup.SignUpPresenter
import app.support.LoginIdentifierValidator
import app.tenant.AppResources
import app.tenant.ProgressDialogs
import com.elnono.tenants.tenantname.managers.SignUpManager

/*
 * The names the activation screen gives to its presenters, the sign-up manager and the repository,
 * joined to the members that hold them.
 */

/** The sign-up flow's presenter the activation step reports to. */
internal val OtpPresenter.delegatePresenter: SignUpPresenter get() = parentPresenter

/** The sign-up manager (the registration data and the services it uses). */
internal val SignUpPresenter.manager: SignUpManager get() = signUpManager

/** The repository that refreshes the signed-in user. */
internal val SignUpPresenter.userUpdater: PepperRepository get() = sdkHelper

/** The credential waiting for activation (set when the account is pending). */
internal val SignUpManager.loginIdentifier: String? get() = pendingToken

/** The registration data entered in this sign-up. */
internal val SignUpManager.signUpData: SignUpBodyData? get() = cachedDetails

/** The credential the registration was made with. */
internal val SignUpBodyData.loginIdentifier: String? get() = credential

/** What builds the screen's progress dialogs. */
internal val SignUpManager.context: ProgressDialogs get() = loadingManager

/** The API client: the repository. */
internal val SignUpManager.apiClient: PepperRepository get() = sdkHelper

/** The factory of the API services (the SDK). */
internal val PepperRepository.serviceFactory: PepperSdk get() = pepperSdk

/** The error handling the API results go through. */
internal val PepperRepository.resultHandler: ErrorHandler get() = rxUtils

/** The app's texts, which the credential type's label is read from. */
internal val LoginIdentifierValidator.context: AppResources get() = resourceManager

/** Offers the code field's autofill hint (the OTP, on API 26+). */
internal fun showActivationCodeHint(fragment: ActivationFragment) {
    SetAutofillHints(fragment, null).invokeSuspend(Unit)
}
