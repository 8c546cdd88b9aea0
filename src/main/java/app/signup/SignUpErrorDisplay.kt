/*
 * Shows a sign-up error on the SignUpActivity when run as a view action, choosing the text by the
 * variant passed as type.
 */
package app.signup

import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity
import com.dorvono.peppersdk.model.error.RestError

class SignUpErrorDisplay(val error: Throwable, val viewModel: SignUpPresenter, val type: Int): (Any?) -> Unit {
    fun applyToView(parentView: ScopeHolder) {
        when (type) {
            0 -> {
                // Only variant 0 maps a RestError with status code 422 to the invalid activation
                // code message; other errors there, and every other variant, show the throwable's
                // own message, or error_abstract when it has none.
                if (error is RestError && error.statusCode == 422) {
                    val message = viewModel.resourceManager.getString(R.string.error_invalid_activation_code)
                    (parentView as SignUpActivity).showError(message)
                } else {
                    val message = error.message ?: viewModel.resourceManager.getString(R.string.error_abstract)
                    (parentView as SignUpActivity).showError(message)
                }
            }

            else -> {
                val message = error.message ?: viewModel.resourceManager.getString(R.string.error_abstract)
                (parentView as SignUpActivity).showError(message)
            }
        }
    }

    override fun invoke(p1: Any?) {
        // The argument must be the view's ScopeHolder, and applyToView further casts it to
        // SignUpActivity.
        applyToView(p1 as ScopeHolder)
    }
}
