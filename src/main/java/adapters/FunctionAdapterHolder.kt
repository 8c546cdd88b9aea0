package adapters

import android.view.View
import app.bill.checkout.DialogDismissListener
import app.dialog.CustomDialogFragment
import app.dialog.DialogType
import app.signup.ProviderFactory
import app.signup.SignUpPresenter
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity
import io.reactivex.a0_2
import io.reactivex.functions.Action
import io.reactivex.y_2

/**
 * The sign-up flow's merged callbacks around a pending account, chosen by [kind]:
 * 0 (a Single's source, [target] the SignUpActivity): asks the user whether to resend the
 * activation code of the pending account and emits the answer (true for the confirm button, false
 * for the cancel button or when the dialog is cancelled); disposing it dismisses the dialog if
 * shown;
 * 23 (an Action, [target] the SignUpPresenter): once the code was resent, moves the flow on to
 * the activation step.
 */
class FunctionAdapterHolder(private val kind: Int, private val target: Any) : a0_2<Any>, Action {

    override fun subscribe(emitter: y_2) {
        val activity = target as SignUpActivity
        val dialog = CustomDialogFragment.createDialog(DialogType.PENDING_CREDENTIAL)
        dialog.primaryClickListener = View.OnClickListener { emitter.c(true) }
        dialog.secondaryClickListener = View.OnClickListener { emitter.c(false) }
        dialog.onCancelAction = { emitter.c(false) }
        emitter.d(DialogDismissListener(dialog, 1))
        activity.showDialog(dialog)
    }

    override fun run() {
        (target as SignUpPresenter).stepSubject.onNext(ProviderFactory.ACTIVATION)
    }
}
