/*
 * Shows a login failure on the login fragment. Mode 0 opens a message dialog; any other mode shows
 * the titled login error alert. Both use the error's message, or the generic error string when the
 * message is null.
 */
package app.login

import com.gourmetburgerkitchen.app.R

class LoginErrorHandler(
    private val error: Throwable,
    private val presenter: FragmentDependencies,
    private val mode: Int
) : Function1<Any?, Unit> {

    /**
     * The value must be a LoginFragment, or a ClassCastException is thrown.
     */
    override fun invoke(value: Any?) = runOnView(value as FragmentContract)

    private fun runOnView(receiver: FragmentContract) {
        when (mode) {
            0 -> {
                (receiver as LoginFragment).showMessageDialog(
                    error.message ?: presenter.resourceManager.getString(R.string.error_abstract)
                )
            }
            else -> {
                (receiver as LoginFragment).showLoginError(
                    error.message ?: presenter.resourceManager.getString(R.string.error_abstract)
                )
            }
        }
    }
}
