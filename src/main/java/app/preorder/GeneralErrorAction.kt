package app.preorder

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase

/**
 * Shows the message of a general error on the activity
 */
class GeneralErrorAction(val error: PreOrderUseCase.JourneyError) : (PreOrderEvents) -> Unit {

    override fun invoke(p1: PreOrderEvents) {
        // The cast throws ClassCastException unless the stored error is a GeneralError, even
        // though the constructor accepts any JourneyError.
        val message = (error as PreOrderUseCase.JourneyError.GeneralError).message
        (p1 as PreOrderOC2Activity).showMessage(message)
    }
}
