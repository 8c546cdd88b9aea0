package app.commands

import app.activation.ActivationFragment
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity
import com.gourmetburgerkitchen.app.R

/**
 * View actions the activation step hands to its presenters (run once a view is attached).
 */
object ViewCommands {
    /** The code field is empty: the activation screen marks its code field. */
    @JvmField
    val blankCode: (Any?) -> Unit = { view ->
        val fragment = view as ActivationFragment
        fragment.binding.activationCodeLayout.error = fragment.getString(R.string.error_invalid_activation_code)
    }

    /** The code is empty when the sign-up flow submits it: the sign-up screen shows the message. */
    @JvmField
    val blankActivationCode: (Any?) -> Unit = { view ->
        val activity = view as SignUpActivity
        activity.showError(activity.getString(R.string.error_invalid_activation_code))
    }
}
