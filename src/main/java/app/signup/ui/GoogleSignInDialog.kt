/*
 * Drives a sign-up form with name, referral code and marketing-consent fields, plus submit and
 * skip actions. The fragment serves as its own SignUpViewContract, so every viewModel call goes to
 * this same object. Input listeners push values into the contract's state, and collectors started
 * in initViews push state back into the views, including the submit button's enabled flag from
 * canSubmit. Actions from contractActions are run against this fragment.
 */
package app.signup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.o
import androidx.lifecycle.lifecycleScope
import app.format.formatForDisplay
import app.sheet.ActionDetailsHost
import app.sheet.BaseActivity as SheetActivity
import app.util.onTextChange
import app.util.ViewUtils.setShown
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import app.checkout4.GoogleSignUpFormBinding
import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout
import kotlinx.coroutines.launch

class GoogleSignInDialog : HiltBaseFragment<SignUpViewContract, SignUpViewModel, GoogleSignUpFormBinding>(),
    SignUpViewContract {

    override val screenName: String = "GoogleSignInDialog"
    /**
     * Lazy because getString needs an attached context, which the fragment does not have while it
     * is being constructed.
     */
    override val title: String by lazy {
        getString(R.string.title_sign_up)
    }
    override val viewModel: SignUpViewContract = this
    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> GoogleSignUpFormBinding {
        return GoogleSignUpFormInflater
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With the fragment as lifecycle owner, the callback is active only while the fragment is
        // started and is dropped on destroy. backCallback is already set here because property
        // initializers run at construction, before onCreate.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back press is taken over entirely: it skips the form instead of popping the
            // fragment.
            viewModel.skip()
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as SheetActivity?)?.apply {
            // The false here is paired with true in onStop, so leaving the screen undoes what
            // entering it set.
            supportActionBar?.o(false)
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as SheetActivity?)?.apply {
            supportActionBar?.o(true)
        }
    }

    override fun initViews() {
        with(binding) {
            themeManager.styleBackground(headerView, true)
            themeManager.styleTitle(nameSection.quaternaryView as DefaultFontTextView)
            themeManager.styleBody(nameSection.primaryView as DefaultFontTextView)
            themeManager.styleInputLayout(nameSection.tertiaryView as PepperTextInputLayout)
            val nameEdit = nameSection.secondaryView as PepperEditText
            themeManager.styleEditText(nameEdit)
            themeManager.styleBackground(dividerView, true)
            themeManager.styleTitle(titleView)
            themeManager.styleInputLayout(subtitleView)
            themeManager.styleEditText(referralEt)
            themeManager.styleBackground(referralView, true)
            themeManager.styleBody(termsSection.quaternaryView as DefaultFontTextView)
            val gdprBody = termsSection.primaryView as DefaultFontTextView
            themeManager.styleBody(gdprBody)
            val gdprSwitch = termsSection.tertiaryView as DefaultSwitch
            themeManager.styleSwitch(gdprSwitch)
            themeManager.styleButton(submitButton)
            // The second switch in the terms section is hidden; only the tertiary switch is wired
            // to consent.
            setShown(termsSection.secondaryView as DefaultSwitch, false)

            gdprBody.text = getString(R.string.gdpr_body, formatForDisplay(configDataManager.marketingTermsExplain()))
            setShown(termsSection.quaternaryView as DefaultFontTextView, false)
            onTextChange(referralEt) { text ->
                viewModel.referralCode.value = text
            }
            // The switch writes consent into useDataState, and the collector below writes it back
            // to the switch, so the two stay in step from either side.
            gdprSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.useDataState.value = isChecked
            }
            nameEdit.setOnClickListener {
                // A null text is sent as an empty name.
                viewModel.setName(requireContext(), nameEdit.text?.toString() ?: "")
            }
            submitButton.setOnClickListener {
                viewModel.submitGdpr()
            }
            skipButton.setOnClickListener {
                viewModel.skip()
            }
        }
        // Each collector runs in the view's lifecycleScope, so it stops writing to binding when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.displayName.collect {
                (binding.nameSection.secondaryView as PepperEditText).setText(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.canSubmit.collect {
                binding.submitButton.isEnabled = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.useDataState.collect {
                (binding.termsSection.tertiaryView as DefaultSwitch).isChecked = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted action is called with this fragment as the contract, so contract-side
            // work can reach the fragment's view methods.
            viewModel.contractActions.collect { action ->
                action(this@GoogleSignInDialog)
            }
        }
    }

    companion object {
        const val classInitMarker = 0
    }
}
