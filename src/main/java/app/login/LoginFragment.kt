/*
 * Drives the login screen. initViews styles the fields, prefills a stored email or phone number,
 * and uses the IAM level to decide whether the password field is shown and which field's Done key
 * signs in. signIn reads and normalizes the identifier, stops with a dialog on invalid input, then
 * uses the IAM level to either start a login request or open the next screen. The request's start,
 * success and error are logged through LoginEventHandler, and its result is passed to
 * LoginResultHandler or MultiLambda.
 */
package app.login

import alerts.AlertHelper
import android.os.Build
import app.checkout3.ModeDispatchFunction as ActionAdapter
import app.callbacks.CallbackHandler
import app.callbacks.ConsumerAdapter
import app.checkin2.UpstreamTransformer
import app.checkout.flow.MultiLambda
import app.rx.SingleMapper as ModeDispatchFunction
import app.checkout4.FragmentLoginBinding
import app.about.ActionAdapter as LambdaAdapter
import app.support.CredentialType
import com.gourmetburgerkitchen.app.R
import util.ArrayHelper
import app.util.ViewUtils

class LoginFragment : BaseInjectFragment<FragmentContract, FragmentDependencies, FragmentLoginBinding>(),
    FragmentContract {

    private val fragmentTag = "fragLogin"
    /**
     * The title string is resolved once, on first access, through LoginFragmentAction code 0.
     */
    private val titleLazy: Lazy<Any> = lazy(LoginFragmentAction(this, 0))
    private val selfRef = this

    /**
     * Returns the inflater object itself, which is already a function of (inflater, parent,
     * attach).
     */
    public override fun createBinding() = LoginBindingInflater
    public override val screenName get() = fragmentTag
    public override val title get() = titleLazy.value as String
    public override val viewModel get() = selfRef

    override fun initViews() {
        val binding = getBinding()
        // The field config supplies the credential field's label, input type and autofill hints.
        val hints = getPresenter().credentialUtils.createFieldConfig()
        val emailEditText = binding.credential
        getThemeManager().styleEditText(emailEditText)
        val emailInputLayout = binding.credentialLayout
        getThemeManager().styleInputLayout(emailInputLayout)

        val passwordEditText = binding.password
        getThemeManager().styleEditText(passwordEditText)
        val passwordLayout = binding.passwordLayout
        getThemeManager().styleInputLayout(passwordLayout)

        val forgotPassword = binding.forgotPassword
        getThemeManager().styleTextView(forgotPassword)

        val signInButton = binding.signIn
        getThemeManager().styleButton(signInButton)

        val presenter = getPresenter()
        // Wrapped in lazy so each provider runs only if its value is read. In the fallback case,
        // the phone number is looked up only when no email is stored.
        val storedEmail = lazy(StoredContactProvider(presenter, 0))
        val storedPhone = lazy(StoredContactProvider(presenter, 1))

        val utils = presenter.credentialUtils
        // Phone login prefills the stored phone, email login prefills the stored email, and any
        // other type prefers the email, falling back to the phone.
        val value = if (utils.isPhoneLogin())
            storedPhone.value as String?
        else if (utils.getLoginType() == CredentialType.EMAIL)
            storedEmail.value as String?
        else
            storedEmail.value as String? ?: storedPhone.value as String?
        emailEditText.setText(value)
        emailInputLayout.setHint(hints.label)
        emailEditText.inputType = hints.inputType
        // View.setAutofillHints exists only from API 26. If the config has no hints, the cast
        // yields null and no hints are set.
        if (Build.VERSION.SDK_INT >= 0x1a) {
            val str = hints.autofillHints as Array<String>?
            if (str != null) emailEditText.setAutofillHints(*str)
        }

        // At IAM level 2 the password is hidden and Done on the credential field signs in.
        // Otherwise Done on the password field does. Actions 1 and 2 both call signIn.
        if (getPresenter().configDataManager.getIamLevel() != 2) {
            ViewUtils.setVisible(passwordLayout, true)
            ViewUtils.setOnDoneAction(passwordEditText, LoginFragmentAction(this, 1))
        } else {
            ViewUtils.setVisible(passwordLayout, false)
            ViewUtils.setOnDoneAction(emailEditText, LoginFragmentAction(this, 2))
        }
        forgotPassword.setOnClickListener(FragmentClickListener(this, 0))
        signInButton.setOnClickListener(FragmentClickListener(this, 1))
    }

    fun signIn() {
        // The keyboard is hidden only while the fragment is attached to an activity.
        activity?.let {
            ViewUtils.hideKeyboard(it)
        }
        val presenter = getPresenter()
        val phoneOrEmail = getBinding().credential.text?.toString().orEmpty()
        val password = getBinding().password.text?.toString().orEmpty()
        val credUtils = presenter.credentialUtils
        // A null result from normalizePhone becomes an empty string, which still goes through
        // isValidIdentifier.
        val normalized = app.support.LoginIdentifierValidator.normalizePhone(phoneOrEmail).orEmpty()
        if (!credUtils.isValidIdentifier(normalized)) {
            presenter.runOnView(CallbackHandler.SHOW_DIALOG_FRAGMENT_C)
            return
        }

        // A blank password counts as an error only when the password field is shown, that is, when
        // the IAM level is not 2.
        if (password.isBlank() && presenter.configDataManager.getIamLevel() != 2) {
            presenter.runOnView(CallbackHandler.SHOW_DIALOG_FRAGMENT_D)
            return
        }

        val iamLevel = presenter.configDataManager.getIamLevel()
        // Level 0 is mapped straight to -1. Other levels are looked up in
        // ActionOrdinalMap.typeOrdinals. Results -1 and 1 send a login request, 2 opens the next
        // screen, and any other result does nothing.
        when (if (iamLevel == 0) -1 else ActionOrdinalMap.typeOrdinals[ArrayHelper.ordinal(iamLevel)]) {
            -1, 1 -> {
                // This label becomes the payload of every analytics event for the request below.
                val loginMethod = when {
                    credUtils.isPhoneLogin() -> "phone"
                    credUtils.getLoginType() == CredentialType.EMAIL -> "email"
                    else -> "other"
                }

                val banManager = presenter.antiFraudManager
                // The request chain starts from the antiFraudManager adapter and the current
                // session id, then runs the login with the normalized identifier and password.
                val prepared = io.reactivex.internal.operators.completable.g_2(
                    3,
                    LambdaAdapter(17, banManager)
                ).d(presenter.instanceIdManager.getSessionId())
                val login = io.reactivex.internal.operators.single.m_2(
                    prepared,
                    ModeDispatchFunction(6, ActionAdapter(presenter, normalized, password, 3)),
                    0
                )
                // The three handlers expect a Disposable, a UserLoginResponse and a Throwable, and
                // log login start, success and error respectively.
                val started = io.reactivex.internal.operators.single.h_2(
                    login,
                    ConsumerAdapter(17, LoginEventHandler(loginMethod, 2)),
                    2
                )
                val succeeded = io.reactivex.internal.operators.single.h_2(
                    started,
                    ConsumerAdapter(18, LoginEventHandler(loginMethod, 3)),
                    3
                )
                val request = io.reactivex.internal.operators.single.h_2(
                    succeeded,
                    ConsumerAdapter(19, LoginEventHandler(loginMethod, 4)),
                    1
                ).b(UpstreamTransformer(banManager, 1))
                // The first consumer gets the request's result and the second gets its failure,
                // together with the normalized identifier.
                val disposable = request.subscribe(
                    ConsumerAdapter(20, LoginResultHandler(presenter, 1)),
                    ConsumerAdapter(21, MultiLambda(presenter, 10, normalized))
                )
                // The subscription is kept in the presenter's disposables instead of being
                // dropped.
                presenter.disposables.add(disposable)
            }

            // Opens the next screen with the normalized identifier under the "credential" key,
            // through LoginEventHandler code 1.
            2 -> presenter.runOnView(LoginEventHandler(normalized, 1))
        }
    }

    /**
     * LoginErrorHandler calls this for any non-zero mode and falls back to the generic error
     * string when the error has no message.
     */
    fun showLoginError(message: String) {
        val title = getString(R.string.error_login)
        AlertHelper.showAlert(title, message, childFragmentManager)
    }

    companion object {
        const val defaultFlag = 0
    }
}
