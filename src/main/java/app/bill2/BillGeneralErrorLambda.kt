/*
 * Shows a general bill journey error's message in the bill activity's error dialog; the invoked
 * argument must be that activity.
 */
package app.bill2

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase

class BillGeneralErrorLambda(val t: Throwable) : (Any?) -> Unit {

    override operator fun invoke(data: Any?) {
        val view = data as BillMainView
        (view as BillMainActivity).showErrorDialog(
            (t as BillUseCase.JourneyError.GeneralError).message
        )
    }

}
