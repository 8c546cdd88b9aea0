/*
 * Shows a fatal bill journey error's message in a dialog that cannot be cancelled, and finishes
 * the bill activity when its primary button is clicked; the invoked argument must be that
 * activity.
 */
package app.bill2

import app.dialog.CustomDialogFragment.Companion.createDialog
import app.dialog.DialogType
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase

class BillFatalErrorLambda(val t: Throwable) : (Any?) -> Unit {

    override operator fun invoke(data: Any?) {
        val view = data as BillMainView
        val message = (t as BillUseCase.JourneyError.FatalError).message
        val activity = view as BillMainActivity
        activity.showDialog(
            createDialog(DialogType.ERROR, null, message).apply {
                // With cancelling disabled, the primary button is the only way to close the
                // dialog, and that also ends the screen.
                isCancelable = false
                primaryClickListener = android.view.View.OnClickListener { activity.finish() }
            }
        )
    }

}
