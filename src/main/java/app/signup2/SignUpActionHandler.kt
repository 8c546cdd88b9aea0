/*
 * Presenter helpers that push the stored sign-up credentials to the view and run password
 * validation.
 */
package app.signup2

import app.checkin2.SignUpBodyData

internal fun SignUpPresenter.bodyHandler(bodyData: SignUpBodyData) {

    // Nothing is dispatched when the stored state holds no body data.
    val currentEmailOrPhone = signUpManager.signUpState.signUpBodyData
    if (currentEmailOrPhone != null) {
        dispatch { view -> view.updateUserCredentials(
            currentEmailOrPhone) }
    }
}

internal fun SignUpPresenter.validatePassword(password: String) =
    signUpValidationManager.validate(password)
