/*
 * Runs the activation-code screen. It builds its views through ActivationInflater, styles them and
 * wires both the continue button and the keyboard done action toward submission. Submitting reads
 * the typed code and sends a blank code to the presenter as a command. Otherwise it sends an
 * activate-user request for the stored login identifier, through Rx stages that dismiss a loading
 * dialog, map results and errors, update the user and report back to the sign-up presenter. On
 * Android O and later a coroutine shows a code hint two seconds after each time the fragment
 * reaches RESUMED.
 */
package app.activation

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.api.UserApi
import app.rx2.ErrorHandler
import app.rx2.ErrorTransformer as FunctionAdapter
import app.checkout4.FragmentActivationBinding
import app.commands.ViewCommands
import app.customviews.ErrorAndResultMapper
import app.helpers.MappedFunction
import app.helpers.UserUpdaterTransformer
import app.network.ApiClientCallback
import app.network.ApiFunctionAdapter
import app.rx.RxTransformers
import app.sheet.ActionDetailsHost
import app.signup.FunctionAdapter as ConsumerAdapter
import app.signup.SignUpPresenter
import app.signup.SignUpActionHandler as SignUpResultCallback
import args.NamedArgument
import app.support.LoginIdentifierValidator
import app.tenant.ProgressDialogs
import app.util.ViewUtils
import com.google.android.material.datepicker.p_2
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.users.UserActivateRequest
import io.reactivex.internal.operators.single.h_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class ActivationFragment : BaseOtpFragment<OtpView, OtpPresenter, FragmentActivationBinding>(), OtpView {
    /**
     * Must be assigned before initViews runs; reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var credentialUtils: LoginIdentifierValidator

    /**
     * Resolved on first read, and getString needs the fragment attached to a context by then.
     */
    override val title by lazy { getString(R.string.activation_screen_title) }

    override val screenName = "fragActivation"

    override fun createBinding() = ActivationInflater::inflate

    /**
     * The fragment acts as its own OtpView.
     */
    override val viewModel: OtpView = this

    fun submitActivationCode() {
        val otpPresenter = presenter
        // A null Editable becomes an empty string, so an empty field takes the blank-code branch
        // and no request is made.
        val code = binding.activationCode.text?.toString() ?: ""
        if (code.isBlank()) {
            otpPresenter.whenReady(ViewCommands.blankCode)
        } else {
            // This cast throws ClassCastException if the delegate presenter is any other type.
            val signUpPresenter = otpPresenter.delegatePresenter as SignUpPresenter
            if (code.isBlank()) {
                signUpPresenter.whenReady(ViewCommands.blankActivationCode)
            } else {
                val manager = signUpPresenter.manager
                // The manager's own identifier wins, and the sign-up data's identifier is used
                // only when it is null.
                val identifier = manager.loginIdentifier ?: manager.signUpData?.loginIdentifier
                // The non-null assertion throws here, before any dialog is created or request
                // built, if formatting yields null.
                val formattedIdentifier = LoginIdentifierValidator.formatIdentifier(identifier)!!
                // The dialog is created before the request and passed to the dismiss stage below,
                // so it closes when the call finishes.
                val progressDialog = manager.context.createLoadingDialog(R.string.activation_pending)
                val apiClient = manager.apiClient
                val request = apiClient.serviceFactory.create(UserApi::class.java)
                        .activateUser(UserActivateRequest(formattedIdentifier, code))
                        .compose(RxTransformers.defaultTransformer)
                val errorHandled = h_2(request, ApiFunctionAdapter(5, ApiClientCallback(apiClient, 0)), 3)
                val resultHandler = apiClient.resultHandler
                val withDialog = errorHandled.compose(ErrorHandler.dismissSingle(progressDialog))
                        .compose(FunctionAdapter(resultHandler, false))
                // Three mapping stages follow in order (result, then error, then user), each
                // wrapping the stage before it.
                val mappedResult = h_2(withDialog, MappedFunction(6, ErrorAndResultMapper.activationResultMapper), 2)
                val mappedError = h_2(mappedResult, MappedFunction(7, ErrorAndResultMapper.activationErrorMapper), 3)
                val mappedUser = h_2(mappedError, MappedFunction(8, ErrorAndResultMapper.activationUserMapper), 1)
                // Runs the mapped result through the sign-up presenter's user updater before any
                // subscriber sees it.
                val updated = mappedUser.compose(UserUpdaterTransformer(signUpPresenter.userUpdater, 0))
                // The first consumer receives a success value and the second an error. Both report
                // to the same sign-up presenter, told apart by index 0 and 1.
                val disposable = updated.subscribe(
                        ConsumerAdapter(2, SignUpResultCallback(signUpPresenter, 0)),
                        ConsumerAdapter(3, SignUpResultCallback(signUpPresenter, 1))
                )
                // The subscription is held in the presenter's disposables, not by this fragment.
                signUpPresenter.disposables.add(disposable)
            }
        }
    }

    override fun initViews() {
        binding.run {
            // Locale.ROOT keeps the uppercased label the same whatever the device language is,
            // avoiding locale-specific case rules.
            val credentialType = credentialUtils.context.getString(credentialUtils.loginType.labelRes).uppercase(Locale.ROOT)
            val messageText = getString(R.string.activation_code_sent, NamedArgument("credentialType", credentialType))
            authDescription.text = messageText
            uiDecorator.decorateTextView(authDescription)

            uiDecorator.decorateInputLayout(activationCodeLayout)
            uiDecorator.decorateEditText(activationCode)
            uiDecorator.decorateButton(continueButton)

            continueButton.setOnClickListener(p_2(4, this@ActivationFragment))
            // The keyboard done action calls submission directly, so the code can be sent without
            // tapping the button.
            ViewUtils.setOnDoneAction(activationCode) { submitActivationCode() }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The outer coroutine belongs to the view lifecycle and is cancelled when the view
                // is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    // The block restarts each time the fragment reaches RESUMED and is cancelled
                    // when it drops below. Leaving within the two seconds shows no hint, and each
                    // later resume waits two seconds again.
                    this@ActivationFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        delay(2000)
                        withContext(Dispatchers.Main) {
                            showActivationCodeHint(this@ActivationFragment)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val `$stable` = 0
    }
}
