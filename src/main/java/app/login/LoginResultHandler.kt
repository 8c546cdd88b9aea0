/*
 * Handles login outcomes by kind. Kind 0 passes the error to the view through a LoginErrorHandler.
 * Kind 1 runs a dialog callback on the view after a login response. Any other kind treats its
 * argument as the view and shows the invalid credentials message.
 */
package app.login

import app.callbacks.CallbackHandler
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.users.UserLoginResponse

class LoginResultHandler(val owner: FragmentDependencies, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> owner.runOnView(LoginErrorHandler(p1 as Throwable, owner, 0))
            1 -> {
                // The cast only checks the type; the response itself is not used.
                p1 as UserLoginResponse
                owner.runOnView(CallbackHandler.SHOW_DIALOG_FRAGMENT_E)
            }
            else -> {
                // Throws ClassCastException if the argument is not a LoginFragment.
                val view = p1 as FragmentContract
                val message = owner.resourceManager.getString(R.string.error_login_invalid_credentials)
                (view as LoginFragment).showLoginError(message)
            }
        }
    }
}
