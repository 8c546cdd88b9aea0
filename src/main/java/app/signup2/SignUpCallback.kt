/*
 * Handles one value per call according to mode: modes 0 and 1 push text into the presenter, mode 2
 * gates the submit button, and any other mode toggles the repeat-password error.
 */
package app.signup2

import app.util.ViewUtils
import com.gourmetburgerkitchen.app.R

/**
 * Forwards name input from [SignUpFragment] to its presenter and reflects validation results in the form.
 */
internal class SignUpCallback(private val fragment: SignUpFragment, private val mode: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            // The casts throw ClassCastException if a value of the wrong type arrives for the
            // mode, for example a Boolean in mode 0.
            0 -> publishText(p1 as String)
            1 -> publishText(p1 as String)
            2 -> applyValidity(p1 as Boolean)
            else -> {
                applyValidity(
                    p1 as Boolean
                )
            }
        }
    }

    /**
     * Only modes 0 and 1 reach this method: mode 0 feeds firstName, and mode 1 falls through to
     * lastName.
     */
    private fun publishText(text: String) {
        when (mode) {
            0 -> (fragment.presenter as SignUpPresenter).firstName.onNext(text)
            else -> (fragment.presenter as SignUpPresenter).lastName.onNext(text)
        }
    }

    private fun applyValidity(isValid: Boolean) {
        when (mode) {
            2 -> {
                val binding = SignUpFragment.requireBinding(fragment)
                binding.submitBtn.isEnabled = isValid
                // The helper is visible exactly when the submit button is disabled.
                ViewUtils.setVisible(fragment.binding.submitHelper, !isValid)
            }

            else -> {
                // A valid value turns the error off and clears its text; an invalid one turns it
                // on and sets the repeat-password message.
                if (isValid) {
                    val binding = SignUpFragment.requireBinding(fragment)
                    binding.repeatPasswordEtLayout.isErrorEnabled = false
                    fragment.binding.repeatPasswordEtLayout.error = null
                } else {
                    SignUpFragment.requireBinding(fragment).repeatPasswordEtLayout.isErrorEnabled = true
                    val binding = fragment.binding
                    binding.repeatPasswordEtLayout.error =
                        fragment.getString(R.string.error_sign_up_repeat_password)
                }
            }
        }
    }
}
