package app.signup.ui

import android.content.Context
import app.callbacks.CallbackHandler
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/*
 * The names the Google sign-up dialog gives to its view model, joined to the members of
 * SignUpViewModel (the view model HiltBaseFragment injects into the dialog, whose flows also feed the
 * form's Java collectors): the dialog reaches it through its view contract.
 */

@Suppress("UNCHECKED_CAST")
private val SignUpViewModel.formValid: Flow<Boolean>
    get() = combinedFlow as Flow<Boolean>

/** The form may be submitted: the birthday check of the combined flow passes. */
internal val SignUpViewModel.canSubmit: Flow<Boolean>
    get() = formValid

/** The chosen birthday. */
@Suppress("UNCHECKED_CAST")
internal val SignUpViewModel.birthdayState: MutableStateFlow<Date?>
    get() = dateFlow as MutableStateFlow<Date?>

/** The typed referral code. */
@Suppress("UNCHECKED_CAST")
internal val SignUpViewModel.referralCode: MutableStateFlow<String>
    get() = textFlow as MutableStateFlow<String>

/** The text sent with the details update (the referral code field). */
internal val SignUpViewModel.emailState: MutableStateFlow<String>
    get() = referralCode

/** The marketing/data-use consent switch. */
@Suppress("UNCHECKED_CAST")
internal val SignUpViewModel.useDataState: MutableStateFlow<Boolean>
    get() = loadingFlow as MutableStateFlow<Boolean>

/** The chosen birthday as the form's field shows it: the picker's UTC midnight, as its day in UTC. */
internal val SignUpViewModel.displayName: Flow<String>
    get() = birthdayState.map { date ->
        if (date == null) "" else DateFormat.getDateInstance(DateFormat.MEDIUM).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
    }

/** View actions reach the dialog through runOnView once it is set as the view; none come this way. */
internal val SignUpViewModel.contractActions: Flow<(SignUpViewContract) -> Unit>
    get() = emptyFlow()

/** The birthday field was tapped: the dialog opens its date picker. */
internal fun SignUpViewModel.setName(context: Context, text: String) {
    runOnView { view -> ClickActionListener(view as GoogleSignInDialog, 0).onClick(null) }
}

/** Sends the consent, birthday and code as a details update. */
internal fun SignUpViewModel.submitGdpr(email: String, birthday: Date?, gdprValue: Boolean) {
    UpdateUserDetailsJob(this, gdprValue, birthday, email, null).invoke(scope, null)
}

/** Submits the form when it is complete. */
internal fun SignUpViewModel.submitGdpr() {
    scope.launch { submitGdprIfValid() }
}

/** Leaves the sign-up form: the app starts again from boot, with the activity's extras. */
internal fun SignUpViewModel.skip() {
    runOnView(CallbackHandler.SHOW_DIALOG_FRAGMENT_A)
}

private val SignUpViewContract.model: SignUpViewModel
    get() = (this as GoogleSignInDialog).presenter

internal val SignUpViewContract.canSubmit get() = model.canSubmit
internal val SignUpViewContract.referralCode get() = model.referralCode
internal val SignUpViewContract.useDataState get() = model.useDataState
internal val SignUpViewContract.displayName get() = model.displayName
internal val SignUpViewContract.contractActions get() = model.contractActions
internal fun SignUpViewContract.setName(context: Context, text: String) = model.setName(context, text)
internal fun SignUpViewContract.submitGdpr() = model.submitGdpr()
internal fun SignUpViewContract.skip() = model.skip()
