/*
 * Handles a failed sign-up attempt by sorting the throwable into the SignUpManager.SignUpError
 * cases and running a matching action on the view. A pending account leads to a confirmation from
 * the activity, whose result feeds a type 6 SignUpActionHandler that resends the activation code.
 * A missing date of birth runs a type 5 handler that moves to DOB_CAPTURE. Any throwable that is
 * not a SignUpError is shown by SignUpErrorDisplay variant 2, using its own message or the generic
 * fallback.
 */
package app.signup

import adapters.FunctionAdapterHolder
import app.callbacks.CallbackHandler.Companion.SIGN_UP_LOAD_EXTRAS_B
import app.callbacks.CallbackHandler.Companion.SIGN_UP_SHOW_DIALOG_B
import app.callbacks.CredentialErrorAction
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity
import com.elnono.tenants.tenantname.managers.SignUpManager
import io.reactivex.Single

class SignUpFailureHandler(val viewModel: SignUpPresenter): (Any?) -> Unit{
    override fun invoke(p1: Any?) {
        val throwable = p1 as Throwable
        if (throwable is SignUpManager.SignUpError) {
            when (throwable) {
                is SignUpManager.SignUpError.PendingAccount -> {
                    // With no view attached the pending-account case does nothing, so no
                    // confirmation is requested.
                    val view = viewModel.view as ScopeHolder?
                    if (view != null) {
                        val activity = view as SignUpActivity
                        // Ask the view before resending the activation code
                        val disposable = io.reactivex.x_2.c(FunctionAdapterHolder(0, activity))
                            .subscribe(FunctionAdapter(9, SignUpActionHandler(viewModel, 6)), FunctionAdapter(10, SIGN_UP_LOAD_EXTRAS_B))
                        if (disposable != null) {
                            viewModel.disposables.add(disposable)
                        }
                    }
                }

                is SignUpManager.SignUpError.CredentialValidationError -> {
                    // CredentialErrorAction variant 1 receives the validation error itself.
                    viewModel.runOnView(CredentialErrorAction(1, throwable))
                }

                is SignUpManager.SignUpError.FormError -> {
                    viewModel.runOnView(SIGN_UP_SHOW_DIALOG_B)
                }

                is SignUpManager.SignUpError.DOBRequired -> {
                    viewModel.runOnView(SignUpActionHandler(viewModel, 5))
                }
            }
        } else {
            viewModel.runOnView(SignUpErrorDisplay(throwable, viewModel, 2))
        }
    }
}
