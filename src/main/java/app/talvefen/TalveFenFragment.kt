/*
 * Shows the verified-login screen, where a user who already has a credential enters a code and a
 * password. onCreate reads the credential from the arguments or the saved state, stores it as the
 * view model's sessionId and at once starts a token login for it. onSaveInstanceState writes
 * sessionId back, so initViews and submitLogin both read the credential from there. submitLogin
 * chains an anti-fraud id step, the login Single and three LoginEventHandler steps, and keeps the
 * resulting subscription in the view model's disposables.
 */
package app.talvefen

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.about.ActionAdapter
import app.login.LoginEventHandler
import app.callbacks.ConsumerAdapter as ActionFunction
import app.callbacks.CallbackHandler
import app.support.CredentialType
import app.databinding.FragmentTalveFenBinding
import app.order2.LambdaAdapter
import app.checkin2.UpstreamTransformer
import app.sheet.ActionDetailsHost
import args.NamedArgument
import app.util.ViewUtils
import com.google.android.gms.internal.measurement.n3_2
import com.gourmetburgerkitchen.app.R

/**
 * The fragment is its own ViewModelContract: viewModel returns fragmentRef, which is this.
 */
class TalveFenFragment : BaseFragment<ViewModelContract, SdkViewModel, FragmentTalveFenBinding>(), ViewModelContract {
    fun submitLogin() {
        val presenter = sdkViewModel
        // Null field text becomes "", which the blank check below treats the same as missing
        // input.
        val code = binding.codeEt.text?.toString() ?: ""
        val password = binding.passwordEt.text?.toString() ?: ""
        val credential = presenter.sessionId
        // Without a stored credential the method does nothing, not even the validation dialog.
        if (credential != null) {
            if (!code.isBlank() && !password.isBlank()) {
                val credentialUtils = presenter.credentialUtils
                // The method label tags the three LoginEventHandler steps; phone is checked first,
                // so a phone login reports "phone" whatever getLoginType returns.
                val method = if (credentialUtils.isPhoneLogin()) "phone"
                else if (credentialUtils.getLoginType() == CredentialType.EMAIL) "email"
                else "other"
                val antiFraudManager = presenter.antiFraudManager
                val idRequest = io.reactivex.internal.operators.completable.g_2(3, ActionAdapter(17, antiFraudManager))
                        .d(presenter.instanceIdManager.getSessionId())
                val loginRequest = TalveFenLambda(presenter, credential, password, code, 0)
                // The id emitted by idRequest becomes the input of TalveFenLambda index 0,
                // which builds the actual login call.
                val login = io.reactivex.internal.operators.single.m_2(idRequest, LambdaAdapter(8, loginRequest), 0)
                val event6 = LoginEventHandler(method, 6)
                val withEvent6 = io.reactivex.internal.operators.single.h_2(login, ActionFunction(24, event6), 2)
                val event7 = LoginEventHandler(method, 7)
                val withEvent7 = io.reactivex.internal.operators.single.h_2(withEvent6, ActionFunction(25, event7), 3)
                val event8 = LoginEventHandler(method, 8)
                val request = io.reactivex.internal.operators.single.h_2(withEvent7, ActionFunction(26, event8), 1)
                        .b(UpstreamTransformer(antiFraudManager, 1))
                val onSuccess = TalveFenErrorHandler(presenter, 0)
                val onError = TalveFenErrorHandler(presenter, 1)
                // Success and failure both go through TalveFenErrorHandler, index 0 for
                // success and index 1 for failure.
                val disposable = request.subscribe(ActionFunction(27, onSuccess), ActionFunction(28, onError))
                presenter.disposables.add(disposable)
            }
            else
                presenter.runOnView(CallbackHandler.SHOW_DIALOG_FRAGMENT_F)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments take priority, so the saved state is read only when arguments are null.
        val state = arguments ?: savedInstanceState
        if (state != null) {
            val credential = state.getString("credential", null)
            if (credential != null) {
                val presenter = sdkViewModel
                // Stored before the request starts, so initViews, submitLogin and
                // onSaveInstanceState all see the same credential.
                presenter.sessionId = credential
                val idRequest = presenter.instanceIdManager.getSessionId()
                val tokenLogin = LoginTokenHandler(presenter, credential)
                val tokenLoginAdapter = LambdaAdapter(7, tokenLogin)
                val completable = io.reactivex.internal.operators.completable.c_2(idRequest, 4, tokenLoginAdapter)
                val onError = TalveFenErrorHandler(presenter, 3)
                // Errors go to the index-3 handler, which shows the generic dialog for non-REST
                // failures and otherwise reports only server, rate-limit or listed-code failures.
                val disposable = completable.subscribe(n3_2.d, ActionFunction(23, onError))
                presenter.disposables.add(disposable)
            }
        }
    }

    override val title: String
        get() {
            // Computed once, on first read, by the index-0 TalveFenCallback, which returns the
            // title string resource.
            return titleDelegate.value as String
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes null when no credential was set; after a restore, getString then returns null and
        // onCreate skips the token login.
        outState.putString("credential", sdkViewModel.sessionId)
    }

    override fun initViews() {
        val views = binding
        themeManager.applyBodyStyle(views.bodyTv)
        themeManager.applyInputLayoutStyle(views.codeEtLayout)
        themeManager.applyEditTextStyle(views.codeEt)
        themeManager.applyInputLayoutStyle(views.passwordEtLayout)
        val passwordEt = views.passwordEt
        themeManager.applyEditTextStyle(passwordEt)
        val loginBtn = views.loginBtn
        themeManager.applyButtonStyle(loginBtn)
        val builder = SpannableStringBuilder()
        val credential = sdkViewModel.sessionId
        // The ?: "" fallback keeps the placeholder filled when no credential exists.
        val body = resourceManager.getString(R.string.verified_login_screen_body, NamedArgument("credential", credential ?: ""))
        builder.append(body)
        // Emphasise the credential inside the body text
        if (credential != null) {
            val start = body.indexOf(credential)
            if (start != -1) {
                builder.setSpan(StyleSpan(1), start, start + credential.length, 33)
                builder.setSpan(RelativeSizeSpan(1.3f), start, start + credential.length, 33)
            }
        }
        val text = SpannedString(builder)
        views.bodyTv.text = text
        // The keyboard done action on the password field reaches submitLogin through
        // TalveFenCallback index 1.
        ViewUtils.setOnDoneAction(passwordEt, TalveFenCallback(this, 1))
        loginBtn.setOnClickListener(NavigationClickListener(this, 0))
    }

    fun showMessage(message: String, withListener: Boolean) {
        // true (used by the generic-error path) attaches a NavigationClickListener with index 1;
        // false shows the dialog without one.
        showMessageDialog(message, if (withListener) NavigationClickListener(this, 1)
                                   else null, false)
    }

    override val screenName: String
        get() {
            return tag
        }

    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTalveFenBinding {
        return TalveFenInflater
    }

    override val viewModel: ViewModelContract
        get() {
            return fragmentRef
        }

    private val tag: String = "TalveFenFragment"
    private val titleDelegate = lazy(TalveFenCallback(this, 0))
    val fragmentRef: TalveFenFragment = this

    companion object {
        const val DEFAULT_ARG: Int = 0
    }
}
