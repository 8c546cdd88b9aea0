package app.signup2

import android.text.Editable
import android.text.TextWatcher
import app.support.LoginIdentifierValidator
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import io.reactivex.subjects.b_2
import rl.PatternValidator

/*
 * The names the sign-up form screen (SignUpFragment) gives to its presenter's subjects and to its
 * field watchers, joined to the members and classes that hold them. The subjects' order is the
 * form's: names, credential, password (passwordField), repeated password (phoneField), referral
 * code (confirmPasswordField), terms, marketing (see SignUpClickHandler).
 */

/** Pushes a field's new value into its subject. */
internal fun <T : Any> b_2<T>.emit(value: T) = onNext(value)

internal val SignUpPresenter.email: b_2<String> get() = emailField
internal val SignUpPresenter.password: b_2<String> get() = passwordField
internal val SignUpPresenter.passwordConfirm: b_2<String> get() = phoneField
internal val SignUpPresenter.refCode: b_2<String> get() = confirmPasswordField
internal val SignUpPresenter.termsAgreed: b_2<Boolean> get() = termsAccepted
internal val SignUpPresenter.marketing: b_2<Boolean> get() = marketingOptIn

/** The phone form of a credential (the validator's static normalizePhone). */
internal fun LoginIdentifierValidator.normalizePhone(credential: String?): String? = LoginIdentifierValidator.normalizePhone(credential)

/** The parent sign-up presenter's manager, which holds the sign-up data entered so far. */
internal val SignUpPresenter.signUpManager get() = (parentPresenter as app.signup.SignUpPresenter).signUpManager

/** The kind of credential the tenant signs users in with. */
internal fun LoginIdentifierValidator.getCredentialType() = getLoginType()

/** A watcher that hands every edit's text (empty for none) to [onText]. */
internal fun FieldTextWatcher(onText: (String) -> Unit): TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        onText(s?.toString() ?: "")
    }
}

/** A watcher that strips [regex]'s matches from [editText]; when it had to, it then calls [onText] (the field's message). */
internal fun PatternTextWatcher(regex: Regex, editText: PepperEditText, onText: () -> Unit): TextWatcher = object : TextWatcher {
    private val stripper = PatternTextWatcher(PatternValidator(regex), editText, object : TextChangedCallback {
        override fun invoke(p1: String) = Unit
    })

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val stripped = regex.containsMatchIn(s ?: "")
        stripper.afterTextChanged(s)
        if (stripped) onText()
    }
}

/** The form screen's view contract, as the screen names it. */
internal typealias ViewModelHost = ScreenView

/**
 * The form's submit: the registration request built from the entered values and the two switches
 * (no date of birth at this step, mask bit 256), handed to the parent presenter, whose result
 * moves the sign-up flow on.
 */
internal fun SignUpPresenter.createAccount(
    firstName: String,
    lastName: String,
    credential: String,
    password: String,
    repeatPassword: String,
    refCode: String,
) = parentPresenter.subscribeSignUp(
    com.elnono.tenants.tenantname.managers.SignUpManager.submitSignUp(
        signUpManager, refCode, firstName, lastName, credential, password, repeatPassword,
        termsAccepted.value, marketingOptIn.value, null, 256,
    )
)

/**
 * The form's sign-in link: leaves the sign-up flow (step UNKNOWN closes the sign-up screen), back to
 * the sign-in screen it was opened from.
 */
internal fun SignUpPresenter.openSignIn() =
    (parentPresenter as app.signup.SignUpPresenter).stepSubject.onNext(app.signup.ProviderFactory.UNKNOWN)

/**
 * Prefills the form on the view with the sign-up data entered so far, as the presenter does when it
 * starts (SwitchFunction kind 20).
 */
internal fun Any?.updateUserCredentials(data: app.checkin2.SignUpBodyData) {
    app.checkout3.SwitchFunction(20, data).invoke(this)
}

/** Where the form entered so far is kept: the parent's sign-up manager (its cached form). */
internal val SignUpPresenter.formRepository get() = signUpManager

/** The form kept so far; an empty one when nothing was entered yet. */
internal val com.elnono.tenants.tenantname.managers.SignUpManager.formData: app.checkin2.SignUpBodyData
    get() = cachedDetails ?: app.checkin2.SignUpBodyData("", "", "", "", "", false, false, null, null)

/** Keeps [data] as the form entered so far. */
internal fun com.elnono.tenants.tenantname.managers.SignUpManager.save(data: app.checkin2.SignUpBodyData) {
    cachedDetails = data
}

/** The form with the values the screen holds now, in the screen's order (referral code first); the date of birth is kept. */
internal fun app.checkin2.SignUpBodyData.copy(
    refCode: String?,
    firstName: String,
    lastName: String,
    credential: String,
    password: String,
    repeatPassword: String,
    useData: Boolean,
    receiveMarketing: Boolean,
) = app.checkin2.SignUpBodyData(firstName, lastName, credential, password, repeatPassword, useData, receiveMarketing, refCode, dob)
