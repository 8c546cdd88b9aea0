/*
 * Snapshots the sign-up form's six texts and two switch states, then writes them back into the
 * fragment's views when invoked as a no-argument function. Each field is overwritten, whatever it
 * held before.
 */
package app.signup2

import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch

internal class RestoreFormAction(
    private val fragment: SignUpFragment,
    private val firstName: String,
    private val lastName: String,
    private val credential: String,
    private val password: String,
    private val repeatPassword: String,
    private val refCode: String,
    private val useDataChecked: Boolean,
    private val marketingChecked: Boolean,
) : () -> Unit {

    override fun invoke() {
        val binding = SignUpFragment.requireBinding(fragment)
        binding.firstNameEt.setText(firstName)
        binding.lastNameEt.setText(lastName)
        binding.credentialEt.setText(credential)
        binding.passwordEt.setText(password)
        binding.repeatPasswordEt.setText(repeatPassword)
        binding.refCodeEt.setText(refCode)
        // tertiaryView takes useDataChecked and secondaryView takes marketingChecked; each cast
        // throws ClassCastException if that view is not a DefaultSwitch.
        binding.incGdprLayout.run {
            (tertiaryView as DefaultSwitch).isChecked = useDataChecked
            (secondaryView as DefaultSwitch).isChecked = marketingChecked
        }
    }
}
