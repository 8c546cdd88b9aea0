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

internal val SignUpPresenter.email: b_2<Any> get() = emailField
internal val SignUpPresenter.password: b_2<Any> get() = passwordField
internal val SignUpPresenter.passwordConfirm: b_2<Any> get() = phoneField
internal val SignUpPresenter.refCode: b_2<Any> get() = confirmPasswordField
internal val SignUpPresenter.termsAgreed: b_2<Any> get() = termsAccepted
internal val SignUpPresenter.marketing: b_2<Any> get() = marketingOptIn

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

/** A watcher that strips [regex]'s matches from [editText] and then calls [onText]. */
internal fun PatternTextWatcher(regex: Regex, editText: PepperEditText, onText: () -> Unit): TextWatcher =
    PatternTextWatcher(PatternValidator(regex), editText, object : TextChangedCallback {
        override fun invoke(p1: String) = onText()
    })

/** The form screen's view contract, as the screen names it. */
internal typealias ViewModelHost = ScreenView
