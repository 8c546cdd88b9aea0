package resetpassword.ui

import app.base.fragment.OrderFlowActions
import app.checkout.PreOrderActions
import com.dorvono.peppersdk.model.error.RestError
import com.gourmetburgerkitchen.app.R
import password.ResetPasswordPresenter

/**
 * Results of the reset-password requests, picked by kind: 0 the password was reset (the session is
 * already saved), 1 the reset failed, 2 shows the message on the screen, anything else the code
 * request failed (the screen shows the error and goes back).
 */
class ResetPasswordResultHandler : (Any?) -> Unit {
    val presenter: ResetPasswordPresenter
    val kind: Int
    val message: String?

    constructor(presenter: ResetPasswordPresenter, kind: Int) {
        this.presenter = presenter
        this.kind = kind
        this.message = null
    }

    constructor(message: String, presenter: ResetPasswordPresenter) {
        this.presenter = presenter
        this.kind = 2
        this.message = message
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> presenter.runOnView(OrderFlowActions.APPLY_ARGS)
            1 -> {
                val e = p1 as Throwable
                // A 401 means the code is wrong or expired; other errors show their own message.
                val text = if (e is RestError && e.statusCode == 401)
                    presenter.context.getString(R.string.error_onboarding_reset_unauthorised_message)
                else
                    e.message ?: presenter.context.getString(R.string.error_abstract)
                presenter.runOnView(ResetPasswordResultHandler(text, presenter))
            }
            2 -> (p1 as ResetPasswordFragment).showMessage(message!!)
            else -> presenter.runOnView(PreOrderActions(p1 as Throwable, 18, presenter))
        }
    }
}
