/*
 * Does the same write-back as RestoreFormAction, but as a suspending call: withResumed suspends
 * the caller until the lifecycle is at least RESUMED, then writes the eight values into the same
 * views.
 */
package app.signup2

import androidx.lifecycle.withResumed
import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch

/**
 * Fills the sign-up form with the given values once the fragment is at least resumed.
 */
internal suspend fun SignUpFragment.restoreFormState(
    firstName: String,
    lastName: String,
    credential: String,
    password: String,
    repeatPassword: String,
    refCode: String,
    useDataChecked: Boolean,
    marketingChecked: Boolean
) = lifecycle.withResumed {
    // The withResumed block cannot suspend, so all the writes below happen in one pass while the
    // lifecycle is resumed.
    with(binding) {
        firstNameEt.setText(firstName)
        lastNameEt.setText(lastName)
        credentialEt.setText(credential)
        passwordEt.setText(password)
        repeatPasswordEt.setText(repeatPassword)
        refCodeEt.setText(refCode)
        incGdprLayout.run {
            (tertiaryView as DefaultSwitch).isChecked = useDataChecked
            (secondaryView as DefaultSwitch).isChecked = marketingChecked
        }
    }
}
