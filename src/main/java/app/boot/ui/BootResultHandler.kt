/*
 * Turns the results of the boot steps into calls on the BootViewModel, and the constructor's type
 * decides how the one argument is read. Type 0 reads a Boolean, type 3 reads an Outcome, and types
 * 1, 2 and any other value treat it as a Throwable, print it and post it as a failed result.
 */
package app.boot.ui

import app.base.fragment.OrderFlowActions
import app.core.FailureOutcome
import app.core.IdleOutcome
import app.core.LoadingOutcome
import app.core.Outcome
import app.core.SuccessOutcome
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.error.PepperError

class BootResultHandler(
    private val presenter: BootViewModel,
    private val type: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = when (type) {
        0 -> {
            // When true, the redirect depends on login state; when false, a successful logout
            // result with no error is posted instead.
            if (p1 as Boolean) {
                if (presenter.storageHelper.isLoggedIn()) {
                    presenter.emitAction(OrderFlowActions.BOOT_REDIRECT)
                } else {
                    presenter.emitAction(OrderFlowActions.BOOT_REDIRECT_WELCOME)
                }
            } else presenter.postLogoutResult(true, null)

        }
        1 -> {
            (p1 as Throwable).printStackTrace()
            presenter.postLogoutResult(false, p1)
        }
        2 -> {
            (p1 as Throwable).printStackTrace()
            presenter.postLogoutResult(false, p1)
        }
        3 -> when (val value = (p1 as Outcome)) {
            is SuccessOutcome -> presenter.emitAction(OrderFlowActions.BOOT_VERSION_CHECK)
            is LoadingOutcome -> presenter.emitAction(OrderFlowActions.BOOT_VERSION_CHECK_FLAGGED)
            is IdleOutcome -> presenter.refreshSmartlook()
            is FailureOutcome -> {
                // The failure reason is kept only if it is already a PepperError; any other reason
                // is replaced by one built from the app-version error string.
                presenter.postLogoutResult(
                    false,
                    (value.reason as? PepperError)
                        ?: PepperError(presenter.resourceManager.getString(R.string.error_validate_app_version))
                )
            }
        }
        else -> {
            (p1 as Throwable).printStackTrace()
            presenter.postLogoutResult(false, p1)
        }
    }
}
