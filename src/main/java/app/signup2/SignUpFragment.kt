/*
 * Runs the sign-up screen. initViews styles the form, fills in the GDPR and referral parts, and
 * wires the inputs either to presenter streams or to SignUpCallback. Email, password, confirmation
 * and referral-code text, plus the two switches, flow into the presenter as the user types or
 * toggles, while the presenter's form-valid and password-match streams come back through
 * SignUpCallback. Tapping sign up sends the current text of all six fields to createAccount.
 * termsTextHelper must be assigned before initViews runs, and onDestroyView detaches the watchers
 * kept in textWatchers.
 */
package app.signup2

import android.os.Build
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.checkin2.GdprLinkFormatter
import app.format.PriceFormatUtils
import app.signup2.ScreenView
import app.support.CredentialType
import app.util.subscribeWhen
import app.util.visible
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import app.checkout4.FragmentSignUpBinding
import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch
import java.util.WeakHashMap

class SignUpFragment : BaseFragment<ScreenView, SignUpPresenter, FragmentSignUpBinding>(), ScreenView {

    /**
     * The fragment serves as its own ViewModelHost, and the viewModel getter returns it.
     */
    private val viewHost: ViewModelHost = this
    private val screenTag = "fragSignUp"
    lateinit var termsTextHelper: GdprLinkFormatter

    /**
     * Holds the watchers added to the credential, password, repeat-password and referral-code
     * fields so onDestroyView can remove them; weak keys let an EditText be collected without an
     * explicit removal.
     */
    private val textWatchers = WeakHashMap<EditText, TextWatcher>()

    override val screenName get() = screenTag
    /**
     * Resolved on the first read of title and reused afterwards.
     */
    private val titleText: String by lazy {
        resourceManager.getString(R.string.signup)
    }

    override val title: String get() {
        return titleText
    }


    /**
     * Hands the base class the binding's generated inflate function as a reference instead of a
     * binding instance.
     */
    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpBinding {
        return FragmentSignUpBinding::inflate
    }

    override val viewModel: ViewModelHost? get() {
        return viewHost
    }

    override fun initViews() {

        with(binding) {
            // The casts assume the included GDPR layout's four slots hold these view types; any
            // other type throws ClassCastException.
            val gdprBodyText = gdprInclude.primaryView as DefaultFontTextView
            val marketingSwitch = gdprInclude.secondaryView as DefaultSwitch
            val termsSwitch = gdprInclude.tertiaryView as DefaultSwitch
            val gdprLinkText = gdprInclude.quaternaryView as DefaultFontTextView
            gdprLinkText.isClickable = true
            // Without LinkMovementMethod, clickable spans in this text would not react to taps.
            gdprLinkText.movementMethod = LinkMovementMethod.getInstance()

            uiDecorator.run {
                styleEditText(firstNameEt)
                styleEditText(lastNameEt)
                styleEditText(credentialEt)
                styleEditText(passwordEt)
                styleEditText(repeatPasswordEt)
                styleEditText(refCodeEt)
                styleText(gdprBodyText)
                styleSwitch(marketingSwitch)
                styleSwitch(termsSwitch)
                styleText(gdprLinkText)

                styleButton(signUpButton)

                styleInputLayout(firstNameLayout)
                styleInputLayout(lastNameLayout)
                styleInputLayout(identifierLayout)
                styleInputLayout(passwordLayout)
                styleInputLayout(repeatPasswordLayout)
                styleInputLayout(refCodeEtLayout)

            }


            // The marketing terms are formatted before they are placed into the GDPR body string.
            gdprBodyText.text = getString(R.string.gdpr_body, PriceFormatUtils
                .formatGdprArgument(configDataManager.marketingTermsExplain()))

            // The referral field is hidden when tenant settings are null or referral is not
            // enabled.
            refCodeEtLayout.visible = configDataManager.getTenantSettings()
                ?.isReferralEnabled
                ?: false
            // Throws UninitializedPropertyAccessException if termsTextHelper was not assigned
            // before initViews.
            termsTextHelper.linkifyGdprText(gdprLinkText)

            signUpButton.setOnClickListener(SignUpClickHandler())
            signInButton.setOnClickListener(SignInClickHandler())
            // Lying over the disabled button, the helper points the user at the first field to fill in.
            submitHelper.setOnClickListener(app.signup2.SignUpClickHandler(this@SignUpFragment, 1))

            // Both switch listeners fire only on a change, so a switch's starting state is not
            // emitted here.
            marketingSwitch.setOnCheckedChangeListener { _, isChecked ->
                presenter.marketing.emit(isChecked)
            }
            termsSwitch.setOnCheckedChangeListener { _, isChecked ->

                presenter.termsAgreed.emit(isChecked)
            }
        }


        val credentialType = presenter.credentialUtils.getCredentialType()
        with(binding) {

            // The second and third credential types are both entered as a phone number.
            val displayType = when (credentialType.ordinal) {
                // Ordinal 0 and any ordinal above 2 fall to EMAIL; the chosen type supplies both
                // the hint label and the keyboard input type.
                1, 2 -> CredentialType.PHONE
                else -> CredentialType.EMAIL
            }
            identifierLayout.hint = resourceManager.getString(displayType.labelRes)
                .uppercase()
            credentialEt.inputType = displayType.inputType

            // setAutofillHints exists only from API 26, so older devices get no autofill hint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // Only the two display types get a hint; the empty else covers any other
                // CredentialType value.
                when (displayType) {
                    CredentialType.EMAIL -> credentialEt.setAutofillHints("emailAddress")
                    CredentialType.PHONE -> credentialEt.setAutofillHints("phoneNumber")
                    else -> {}
                }


            }


        }

        with(binding) {
            // Names may not contain emoji, digits or special characters.
            firstNameEt.addTextChangedListener(
                PatternTextWatcher(
                    Regex("[\\x{1F600}-\\x{1F64F}\\x{1F300}-\\x{1F5FF}\\x{1F680}-\\x{1F6FF}\\x{1F700}-\\x{1F77F}\\x{1F780}-\\x{1F7FF}\\x{1F800}-\\x{1F8FF}\\x{1F900}-\\x{1F9FF}\\x{1FA00}-\\x{1FA6F}\\x{1FA70}-\\x{1FAFF}\\x{1FAB0}-\\x{1FABF}\\x{1FAC0}-\\x{1FAFF}\\x{1FAD0}-\\x{1FAFF}\\x{1FAE0}-\\x{1FAFF}\\x{1FDF0}-\\x{1FDFF}\\x{1FE00}-\\x{1FE0F}\\x{1FE10}-\\x{1FE1F}\\x{1FE30}-\\x{1FE4F}\\x{1FE70}-\\x{1FEFF}\\x{1F170}-\\x{1F19A}\\x{1F200}-\\x{1F251}\\x{1F004}-\\x{1F0CF}\\x{1F18E}\\x{1F191}-\\x{1F251}!@\u00a3\$%^&*(){}\\[\\]:;|?/~`'\u00b1=1234567890_+\\-#<>\\\\,.\"]"),
                    firstNameEt,
                ) { firstNameEt.error = getString(R.string.cannot_contain_special_characters) }
            )
            lastNameEt.addTextChangedListener(
                PatternTextWatcher(
                    Regex("[\\x{1F600}-\\x{1F64F}\\x{1F300}-\\x{1F5FF}\\x{1F680}-\\x{1F6FF}\\x{1F700}-\\x{1F77F}\\x{1F780}-\\x{1F7FF}\\x{1F800}-\\x{1F8FF}\\x{1F900}-\\x{1F9FF}\\x{1FA00}-\\x{1FA6F}\\x{1FA70}-\\x{1FAFF}\\x{1FAB0}-\\x{1FABF}\\x{1FAC0}-\\x{1FAFF}\\x{1FAD0}-\\x{1FAFF}\\x{1FAE0}-\\x{1FAFF}\\x{1FDF0}-\\x{1FDFF}\\x{1FE00}-\\x{1FE0F}\\x{1FE10}-\\x{1FE1F}\\x{1FE30}-\\x{1FE4F}\\x{1FE70}-\\x{1FEFF}\\x{1F170}-\\x{1F19A}\\x{1F200}-\\x{1F251}\\x{1F004}-\\x{1F0CF}\\x{1F18E}\\x{1F191}-\\x{1F251}!@\u00a3\$%^&*(){}\\[\\]:;|?/~`'\u00b1=1234567890_+\\-#<>\\\\,.\"]"),
                    lastNameEt,
                ) { lastNameEt.error = getString(R.string.cannot_contain_special_characters) }
            )

            // Each watcher is stored and attached in one step, so the map holds exactly the
            // watchers on these four fields; each one passes the text straight into the matching
            // presenter stream.
            textWatchers[credentialEt] = FieldTextWatcher { newText -> presenter.email.emit(newText) }
                .also { credentialEt.addTextChangedListener(it) }
            textWatchers[passwordEt] = FieldTextWatcher { newText -> presenter.password.emit(newText) }
                .also { passwordEt.addTextChangedListener(it) }
            textWatchers[repeatPasswordEt] =
                FieldTextWatcher { newText -> presenter.passwordConfirm.emit(newText) }
                    .also { repeatPasswordEt.addTextChangedListener(it) }
            textWatchers[refCodeEt] =
                FieldTextWatcher { newText -> presenter.refCode.emit(newText) }
                    .also { refCodeEt.addTextChangedListener(it) }
            // The name fields get a second watcher that passes their text to SignUpCallback with
            // kinds 0 and 1; these watchers are not kept in textWatchers.
            firstNameEt.addTextChangedListener(FieldTextWatcher { SignUpCallback(this@SignUpFragment, 0)(it) })
            lastNameEt.addTextChangedListener(FieldTextWatcher { SignUpCallback(this@SignUpFragment, 1)(it) })
        }

        // The presenter's form-valid and password-match values go to SignUpCallback with kinds 2
        // and 3, and each subscription is added to disposables.
        subscribeWhen(presenter.formValid) { isValid -> SignUpCallback(this, 2)(isValid) }
            .let(disposables::add)

        subscribeWhen(presenter.passwordMatch) { matches -> SignUpCallback(this, 3)(matches) }
            .let(disposables::add)
    }

    override fun onDestroyView() {
        // Removes each stored watcher from its field, then empties the map so a later initViews
        // starts with no leftover entries.
        textWatchers.forEach { (et, watcher) -> et.removeTextChangedListener(watcher) }
        textWatchers.clear()
        super.onDestroyView()
    }

    // ---------- Handlers ----------

    private inner class SignUpClickHandler : View.OnClickListener {
        override fun onClick(view: View) {
            with(binding) {
                // Sends the raw, untrimmed text of all six fields in this order; an empty referral
                // code arrives as an empty string.
                presenter.createAccount(
                    firstNameEt.text.toString(),
                    lastNameEt.text.toString(),
                    credentialEt.text.toString(),
                    passwordEt.text.toString(),
                    repeatPasswordEt.text.toString(),
                    refCodeEt.text.toString(),
                )
            }
        }
    }
    private inner class SignInClickHandler : View.OnClickListener {
        override fun onClick(view: View) {
            presenter.openSignIn()
        }
    }

    companion object {
        const val DEFAULT_MODE = 0

        /** The form's binding; only valid while the fragment's view exists. */
        @JvmStatic
        fun requireBinding(fragment: SignUpFragment): FragmentSignUpBinding = fragment.binding
    }
}
