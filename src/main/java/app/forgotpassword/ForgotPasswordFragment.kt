/*
 * Screen that takes a login identifier and requests a password reset for it. initViews configures
 * the credential field from the presenter's field config and pre-fills it from the
 * suggested_credential argument. It then styles the views and wires both the keyboard done action
 * and the send button to sendResetLink. sendResetLink validates a phone-normalized copy of the
 * input, then either forwards the raw text or reports an invalid credential.
 */
package app.forgotpassword

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkout4.ForgotPasswordBinding
import app.base.fragment.OrderFlowActions
import app.login.LoginEventHandler
import app.forgotpassword.BaseView
import args.NamedArgument
import app.util.ViewUtils
import app.support.LoginIdentifierValidator
import com.gourmetburgerkitchen.app.R

class ForgotPasswordFragment : BaseHiltFragment<ForgotPasswordView, CredentialViewModel, ForgotPasswordBinding>(), ForgotPasswordView {

    companion object {
        const val fragmentTag = "fragReset"
    }

    /**
     * Resolved on the first read of title and cached afterwards.
     */
    private val screenTitle by lazy { getString(R.string.forgot_password_screen_title) }

    override val screenName get()= fragmentTag

    override val title: String get() {
        return screenTitle
    }

    override val viewModel: ForgotPasswordView get() {
        return this
    }

    override fun createBinding(): Function3<LayoutInflater, ViewGroup?, Boolean, ForgotPasswordBinding>
        = ForgotPasswordBindingInflater

    override fun initViews() {

        val validator = presenter.credentialUtils

        // 1. Get the field configuration
        val config = validator.createFieldConfig()

        // 2. Set dynamic text
        binding.bodyTv.text = getString(R.string.forgot_password_message, NamedArgument("credentialType", config.label))

        // 3. Pre-fill the credential passed in the arguments
        val initialValue = arguments?.getString("suggested_credential")
        // A missing argument gives null, which leaves the field empty.
        binding.credential.setText(initialValue)

        // 4. Update the hint (Layout)
        binding.credentialLayout.hint = config.label

        // 5. Update the input type on the EditText
        binding.credential.inputType = config.inputType

        // 6. Apply Android 8.0+ autofill hints
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
           // setAutofillHints only exists from API 26, hence the version check. A null hint array
           // skips the call.
           config.autofillHints?.let { binding.credential.setAutofillHints(*it) }
        }

        // --- 1. Apply Custom Styling ---
        with(uiDecorator) {
            styleEditText(binding.credential)
            styleInputLayout(binding.credentialLayout)
            styleBodyText(binding.bodyTv)
            styleButton(binding.btnSend)
        }

        // Kind 1 of ForgotPasswordTitleAction calls sendResetLink, so the keyboard's done action
        // behaves like the send button.
        ViewUtils.setOnDoneAction(binding.credential, ForgotPasswordTitleAction(this, 1))

        // --- 2. Setup Button Listener ---
       binding.btnSend.setOnClickListener {
          sendResetLink()
        }
    }

    fun sendResetLink() {
        activity?.let { ViewUtils.hideKeyboard(it) }

        val v = presenter

        val input = binding.credential.text?.toString() ?: ""
        val normalized = LoginIdentifierValidator.normalizePhone(input)

        // A null normalized value is validated as an empty string. Only the check uses the
        // normalized form; LoginEventHandler receives the raw input.
        if (v.credentialUtils.isValidIdentifier(normalized ?: "")) {
            // Proceed with the original raw input
            v.runOnView(LoginEventHandler(input, 11))
        } else {
            // Feedback to user
            v.runOnView(OrderFlowActions.invalidCredential)
        }
    }
}
