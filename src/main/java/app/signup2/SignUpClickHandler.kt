/*
 * Handles clicks on the sign-up screen in one of two modes fixed at construction. Mode 0 copies
 * the presenter's current field values into the form repository. Any other mode validates the
 * presenter's values in a fixed priority order and logs an event for a rejected credential when
 * phone login applies. It then scrolls to, pulses and focuses the first failing field, and does
 * nothing more when every check passes.
 */
package app.signup2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import app.animation.createPulseAnimator
import app.checkin2.EventTracker
import app.support.CredentialType
import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch

internal class SignUpClickHandler(
    private val fragment: SignUpFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            // The copy arguments are positional. Null texts become empty strings, and null switch
            // states become false.
            0 -> {
                val presenter = fragment.presenter
                val formRepository = presenter.formRepository
                formRepository.save(
                    formRepository.formData.copy(
                        presenter.confirmPasswordField.value,
                        presenter.firstName.value.orEmpty(),
                        presenter.lastName.value.orEmpty(),
                        presenter.emailField.value.orEmpty(),
                        presenter.passwordField.value.orEmpty(),
                        presenter.phoneField.value.orEmpty(),
                        presenter.termsAccepted.value ?: false,
                        presenter.marketingOptIn.value ?: false,
                    )
                )
            }

            else -> {
                val presenter = fragment.presenter
                val credentialNormalised = presenter.credentialUtils.normalizePhone(presenter.emailField.value)
                // Checks stop at the first hit, so only one field is reported per click. For
                // example, a blank last name together with termsAccepted not true yields
                // LAST_NAME. Names are trimmed first, so a name of only spaces counts as blank.
                val invalidField = when {
                    presenter.firstName.value?.trim().isNullOrBlank() -> ModuleScope.FIRST_NAME
                    presenter.lastName.value?.trim().isNullOrBlank() -> ModuleScope.LAST_NAME
                    !presenter.signUpValidationManager.isCredentialValid(credentialNormalised) -> ModuleScope.CREDENTIAL
                    presenter.passwordField.value.isNullOrBlank() -> ModuleScope.PASSWORD
                    // The blank test cannot fire here, because the PASSWORD check above already
                    // caught it. In practice this branch fires when the password differs from
                    // phoneField's value.
                    presenter.passwordField.value.let { password ->
                        password.isNullOrBlank() || password != presenter.phoneField.value
                    } -> ModuleScope.REPEAT_PASS
                    presenter.termsAccepted.value != true -> ModuleScope.USE_DATA
                    else -> null
                }

                // Reports the prefix of a rejected credential when phone numbers may be used to log in
                if (
                    invalidField == ModuleScope.CREDENTIAL &&
                    (presenter.credentialUtils.isPhoneLogin || presenter.credentialUtils.loginType == CredentialType.BOTH) &&
                    !credentialNormalised.isNullOrBlank()
                ) {
                    // take(3) keeps at most the first three characters, so a normalised
                    // "+15551234" is logged as "+15".
                    EventTracker.logEvent(
                        "Registration_Invalid_Phone",
                        "prefix" to credentialNormalised.take(3)
                    )
                }

                // Scrolls to the first invalid field, pulses it and focuses it
                invalidField?.let {
                    fragment.binding.run {
                        val view = when (invalidField) {
                            ModuleScope.FIRST_NAME -> firstNameEtLayout
                            ModuleScope.LAST_NAME -> lastNameEtLayout
                            ModuleScope.CREDENTIAL -> credentialEtLayout
                            ModuleScope.PASSWORD -> passwordEtLayout
                            ModuleScope.REPEAT_PASS -> repeatPasswordEtLayout
                            ModuleScope.USE_DATA -> incGdprLayout.tertiaryView as DefaultSwitch
                        }
                        AnimatorSet().apply {
                            // The pulse starts only after the scroll finishes. The scroll target
                            // adds the view's top to its parent's top: a view at 40 inside a
                            // parent at 600 gives scrollY 640, and no ancestors further up are
                            // counted.
                            playSequentially(
                                ObjectAnimator.ofInt(contentScroll, "scrollY", view.top + (view.parent as ViewGroup).top),
                                view.createPulseAnimator(300L, 1.0f, 1.1f, 1.0f)
                            )
                        }.start()
                        // start() returns at once, so focus moves before the scroll and pulse
                        // finish.
                        view.requestFocus()
                    }
                }
            }
        }
    }
}
