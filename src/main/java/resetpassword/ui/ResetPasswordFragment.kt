/*
 * Drives the reset-password screen, which needs a credential taken from the arguments or the saved
 * state; without one it backs out before making any request. On creation it starts a request
 * through CodeRequestFunction for that credential. Later the user enters the received code and a
 * new password and submits them. Both requests start from the presenter's apiClient session id and
 * report their stages through ResetPasswordCommands. Their subscriptions go into
 * presenter.disposables.
 */
package resetpassword.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.fragment.OrderFlowActions as ResetPasswordCommands
import app.databinding.FragmentResetPasswordBinding
import app.dialog.DialogType
import app.format.PriceFormatUtils
import app.callbacks.ConsumerAdapter
import app.checkout3.ModeDispatchFunction as CapturingFunction
import app.progress.ProgressTransformer
import app.rx.SingleMapper
import app.sheet.ActionDetailsHost
import m7.t_2 as CompletableAction
import args.NamedArgument
import app.util.ViewUtils
import password.ResetPasswordPresenter
import com.google.android.material.datepicker.p_2
import com.gourmetburgerkitchen.app.R
import io.reactivex.internal.operators.completable.c_2
import io.reactivex.internal.operators.single.h_2
import io.reactivex.internal.operators.single.m_2

class ResetPasswordFragment : BaseFragment<ResetPasswordView, ResetPasswordPresenter, FragmentResetPasswordBinding>(), ResetPasswordView {


    /**
     * The fields are checked in order, so a blank code is reported before a blank password. The
     * request is built and subscribed only when both fields are non-blank.
     */
    override fun submitNewPassword() {
        val presenter = getPresenter()
        val confirmationCode = binding().confirmationCode.text?.toString() ?: ""
        val password = binding().password.text?.toString() ?: ""
        if (confirmationCode.isBlank()) {
            presenter.runOnView(ResetPasswordCommands.RESET_CODE)
        } else if (password.isBlank()) {
            presenter.runOnView(ResetPasswordCommands.PASSWORD)
        } else {
            // The chain passes code and password to CapturingFunction kind 13 after the session
            // id. It then attaches the RESET_STARTED, RESET_SUCCESS and RESET_ERROR commands, and
            // finally the presenter's progress handler.
            val source = presenter.apiClient.getSessionId()
            val request = m_2(source, SingleMapper(8, CapturingFunction(presenter, confirmationCode, password, 13)), 0)
            val started = h_2(request, ConsumerAdapter(7, ResetPasswordCommands.RESET_STARTED), 2)
            val handled = h_2(started, ConsumerAdapter(8, ResetPasswordCommands.RESET_SUCCESS), 3)
            val submit = h_2(handled, ConsumerAdapter(9, ResetPasswordCommands.RESET_ERROR), 1)
            val withProgress = submit.b(ProgressTransformer(presenter.progressHandler, 2))
            // Success goes to ResetPasswordResultHandler kind 0 and errors to kind 1. The
            // subscription joins the presenter's other disposables.
            val disposable = withProgress.subscribe(
                ConsumerAdapter(10, ResetPasswordResultHandler(presenter, 0)),
                ConsumerAdapter(11, ResetPasswordResultHandler(presenter, 1))
            )
            presenter.disposables.add(disposable)
        }
    }


    /**
     * Only the PASSWORD step gets the strength helper text. Any other step opens the same dialog
     * type with null text.
     */
    override fun showHelpDialog(strength: ResetPasswordStep) {
        val dialog = PriceFormatUtils.createDialog(
                DialogType.PASSWORD_HELP,
                null,
                if (strength == ResetPasswordStep.PASSWORD)
                    strings().getString(R.string.onboarding_password_strength_helper)
                else
                    null
        )
        try {
            dialog.show(childFragmentManager, "dialog")
        } catch (e: IllegalStateException) {
            // the fragment state may already be saved
        }
    }

    override fun createBinding(): Function3<LayoutInflater, ViewGroup?, Boolean, FragmentResetPasswordBinding>
        = ResetPasswordBindingInflater

    /**
     * Set in onCreate before any view setup. Reading it earlier, or after the early return, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var credential: String

    override val screenName: String = "fragPasswordReset"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Arguments take precedence over the saved bundle. If neither holds "credential", back is
        // triggered and onCreate returns early, leaving credential unset and no request made.
        credential = (arguments ?: savedInstanceState)?.getString("credential")
            ?: run {
                requireActivity().onBackPressedDispatcher.onBackPressed()
                return
            }


        val presenter = getPresenter()
        val credential = this.credential
        // The presenter gets the credential before the code request is built from the session id
        // and CodeRequestFunction.
        presenter.credential = credential
        val source = presenter.apiClient.getSessionId()
        val request = c_2(source, 4, SingleMapper(7, CodeRequestFunction(presenter, credential)))
        // The FORGOT_STARTED and FORGOT_ERROR commands are hooked onto the completable. Errors
        // also reach ResetPasswordResultHandler kind 3, which is the second subscribe argument.
        val withHooks = request.g(ConsumerAdapter(4, ResetPasswordCommands.FORGOT_STARTED)).e(CompletableAction(20))
        val withEvents = withHooks.f(ConsumerAdapter(5, ResetPasswordCommands.FORGOT_ERROR))
        val disposable = withEvents.subscribe(
            CompletableAction(21),
            ConsumerAdapter(6, ResetPasswordResultHandler(presenter, 3))
        )
        presenter.disposables.add(disposable)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the credential lets onCreate recover it from savedInstanceState when no arguments
        // are present.
        outState.putString("credential", credential)
    }

    /**
     * The title is resolved once, on first access, by ResetPasswordLambda kind 0, which reads the
     * screen-title string.
     */
    val titleLazy = lazy(ResetPasswordLambda(this, 0))

    override val title: String
        get() = titleLazy.value as String

    override val viewModel: ResetPasswordView = this

    override fun initViews() {
        binding().apply {

            themeManager().styleInputLayout(confirmationCodeLayout)

            themeManager().styleBodyText(bodyTv)

            themeManager().styleEditText(confirmationCode)

            themeManager().styleInputLayout(passwordLayout)

            themeManager().styleEditText(password)

            themeManager().styleButton(submit)


            // The message is formatted with the credential, and the first place the credential
            // appears in it is made bold and 1.3 times larger. If the formatted text does not
            // contain the credential verbatim, no span is applied.
            val text = SpannableStringBuilder()

            val username = credential

            val content = strings().getString(
                    R.string.reset_password_confirmation_message,
                    NamedArgument("credential", username.toString())
            )

            text.append(content)


            val start = content.indexOf(username)
            if (start != -1) {
                text.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        start + username.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text.setSpan(
                        RelativeSizeSpan(1.3f),
                        start,
                        start + username.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }


            bodyTv.text = SpannedString(text)


            // The password field's IME action runs ResetPasswordLambda kind 1, which calls
            // submitNewPassword. The field's submit action therefore behaves like the submit
            // button.
            ViewUtils.onImeAction(password, ResetPasswordLambda(this@ResetPasswordFragment, 1))

            submit.setOnClickListener(p_2(18, this@ResetPasswordFragment))
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
