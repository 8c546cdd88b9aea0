/*
 * Runs a two-step bottom sheet for adding a secondary credential: step 1 takes an email or phone
 * number, and step 2 takes a code. The presenter's progress stream picks the visible step,
 * inProgress toggles spinners and buttons, and errorCode carries the resend countdown. setupViews
 * subscribes all three on the main thread through AddCredentialObserver kinds and registers the
 * input and button listeners. The "mode" argument sets the presenter's loginMode in onCreate and
 * the input types in setupViews. dismissSignal reports to its subscribers how the sheet closed.
 */
package app.activation2

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.about.ConsumerAdapter
import app.actions2.ActionLambda
import app.callbacks.CombineFunction
import app.checkout3.CheckoutLambdas
import app.sheet.ActionDetailsHost
import app.util.ViewUtils
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.databinding.FragmentAddSecondaryCredentialBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.d_2

class TaskRequestCode :
    ActivationBaseFragment<CredentialView, CredentialPresenter, FragmentAddSecondaryCredentialBinding>(),
    CredentialView {
    /**
     * Nothing in this class sets it; onDismiss reads it to choose between completing and failing
     * dismissSignal.
     */
    var completed: Boolean = false

    @get:JvmName("screenTag")
    private val tag: String
        get() = "AddSecondaryCredentialFragment"

    /**
     * Hands the base class this fragment as its view.
     */
    override val viewContract: CredentialView = this

    // Completes when the sheet closes after success, errors when it is dismissed otherwise.
    val dismissSignal = d_2()

    // True until the first step has been shown; that one appears without a transition.
    var animateTransition = true

    /**
     * Returns the shared inflater object each time, so the base class builds the binding through
     * the generated inflate method.
     */
    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAddSecondaryCredentialBinding> get() =
        AddSecondaryCredentialBindingInflater

    override val screenName: String = tag

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // 0 as the first argument is DialogFragment's normal style; the look comes from the bottom
        // sheet style resource.
        this.setStyle(0, R.style.BottomSheetDialogStyle)
        val presenter = this.presenter as ActivationPresenter
        // A missing arguments bundle or "mode" key gives login mode 0.
        presenter.loginMode = arguments?.getInt("mode") ?: 0
    }

    /**
     * Subscribers see completion only if completed was set before the dismissal. Any other close
     * reaches them as a RuntimeException with the message Dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val s1 = this.completed
        val q1 = this.dismissSignal
        if (s1) {
            q1.onComplete()
        } else {
            q1.onError(RuntimeException("Dismissed"))
        }
    }

    override fun setupViews() {
        val viewBinding = binding
        // All colours come from uiDecorator.config, so both steps share the same title, number,
        // input and button styling.
        uiDecorator.applyTextColors(viewBinding.step1Title)
        uiDecorator.applyTextColors(viewBinding.step2Title)
        uiDecorator.applyProgressTint(viewBinding.step1Progress)
        uiDecorator.applyProgressTint(viewBinding.step2Progress)
        uiDecorator.applyTextColors(viewBinding.step1Description)
        uiDecorator.applyTextColors(viewBinding.step2Description)
        val textColor = uiDecorator.config.textColor
        viewBinding.step1Number.setTextColor(textColor)
        val textColor2 = uiDecorator.config.textColor
        viewBinding.step2Number.setTextColor(textColor2)
        val accent = ColorStateList.valueOf(uiDecorator.config.accentColor)
        viewBinding.step1NumberContainer.setBackgroundTintList(accent)
        val accent2 = ColorStateList.valueOf(uiDecorator.config.accentColor)
        viewBinding.step2NumberContainer.setBackgroundTintList(accent2)
        val step1Input = viewBinding.step1Input
        uiDecorator.applyEditTextColors(step1Input)
        val step2Input = viewBinding.step2Input
        uiDecorator.applyEditTextColors(step2Input)
        step1Input.setTextSize(18.0f)
        step2Input.setTextSize(18.0f)
        uiDecorator.applyPrimaryButtonStyle(viewBinding.step1Confirmation)
        uiDecorator.applyPrimaryButtonStyle(viewBinding.step2Confirmation)
        val surfaceColor = uiDecorator.config.surfaceColor
        viewBinding.connectorLine.setBackgroundColor(surfaceColor)
        uiDecorator.applyPrimaryButtonStyle(viewBinding.step2Resend)
        // The input types are standard InputType values: 33 is email text and 3 is phone. With no
        // arguments bundle, or a mode other than 0 or 1, the inputs stay as inflated.
        val mode = arguments?.getInt("mode")
        if (mode == null || mode != 0) {
            if (mode != null && mode == 1) {
                step1Input.setInputType(3)
                // setAutofillHints exists only from API 26, so older devices skip the hints.
                if (Build.VERSION.SDK_INT >= 26) {
                    step1Input.setAutofillHints("phoneNumber")
                    step2Input.setAutofillHints("smsOTPCode")
                }
            }
        } else {
            step1Input.setInputType(33)
            if (Build.VERSION.SDK_INT >= 26) {
                step1Input.setAutofillHints("emailAddress")
                step2Input.setAutofillHints("emailOTPCode")
            }
        }
        // Done on either keyboard acts like a tap on that step's confirm button, but only while
        // the button is enabled.
        ViewUtils.setOnDoneAction(binding.step1Input, ConfirmButtonClicker(0, this))
        ViewUtils.setOnDoneAction(binding.step2Input, ConfirmButtonClicker(1, this))
        binding.step1Confirmation.setOnClickListener(ActivationClickListener(0, this))
        binding.step2Confirmation.setOnClickListener(ActivationClickListener(1, this))
        binding.step2Resend.setOnClickListener(ActivationClickListener(2, this))
        // Step 1's text is checked by the presenter; step 2's text is only checked for being
        // non-blank.
        ViewUtils.addTextChangedListener(binding.step1Input, AddCredentialObserver(2, this))
        ViewUtils.addTextChangedListener(binding.step2Input, AddCredentialObserver(3, this))

        val steps = (presenter as ActivationPresenter).progress.observeOn(AndroidSchedulers.mainThread())
        val stepObserver = AddCredentialObserver(4, this)
        // Each progress value is a step index that AddCredentialObserver passes to updateStepUi.
        addDisposable(steps.subscribe(ConsumerAdapter(6, stepObserver), ConsumerAdapter(7, ActionLambda.onStepError)))

        // Spinners and confirm buttons depend on both the busy flag and the current step.
        val inProgress = (presenter as ActivationPresenter).inProgress
        val progress = (presenter as ActivationPresenter).progress
        val combine = CombineFunction(CheckoutLambdas.toPair, 29)
        // combineLatest emits nothing until both inProgress and progress have emitted once. After
        // that it re-emits the latest pair whenever either of them changes.
        val inProgressWithStep = Observable.combineLatest(inProgress, progress, combine)
            .observeOn(AndroidSchedulers.mainThread())
        val progressObserver = AddCredentialObserver(0, this)
        addDisposable(inProgressWithStep.subscribe(ConsumerAdapter(2, progressObserver), ConsumerAdapter(3, ActionLambda.onProgressError)))

        // errorCode carries the seconds left from the resend timer. Kind 1 turns each value into
        // the resend button's text and enabled state.
        val countdown = (presenter as ActivationPresenter).errorCode.observeOn(AndroidSchedulers.mainThread())
        val countdownObserver = AddCredentialObserver(1, this)
        addDisposable(countdown.subscribe(ConsumerAdapter(4, countdownObserver), ConsumerAdapter(5, ActionLambda.onCountdownError)))
    }

    companion object Setup {
        /** Read by the screen's merged listener classes before they act; it has no other use. */
        const val classInitMarker = 0
        const val DEFAULT_CODE = 0

        @JvmStatic
        fun setButtonEnabled(step: Int, fragment: TaskRequestCode, enabled: Boolean) {
            when (step) {
                0 -> {
                    fragment.binding.step1Confirmation.setEnabled(enabled)
                }
                1 -> {
                    fragment.binding.step2Confirmation.setEnabled(enabled)
                }
            }
        }

        @JvmStatic
        fun focusInput(step: Int, fragment: TaskRequestCode) {
            when (step) {
                0 -> {
                    fragment.binding.step1Input.requestFocus()
                    ViewUtils.showKeyboard(fragment.binding.step1Input)
                }
                1 -> {
                    fragment.binding.step2Input.requestFocus()
                    ViewUtils.showKeyboard(fragment.binding.step2Input)
                }
            }
        }
    }
}
