/*
 * Shows a journey error's message as an error on the screen; the stored error must be a FatalError
 * and the target a PreOrderOC2Activity, or the casts fail.
 */
package app.preorder

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase

class FatalErrorAction(val error: PreOrderUseCase.JourneyError) : (PreOrderEvents) -> Unit {

    override fun invoke(p1: PreOrderEvents) {
        val message = (error as PreOrderUseCase.JourneyError.FatalError).message
        (p1 as PreOrderOC2Activity).showError(message)
    }
}
