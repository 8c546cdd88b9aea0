/*
 * Shows the basket calculation error's message as an error on the screen; the event target passed
 * in must be a PreOrderOC2Activity, or the cast fails.
 */
package app.preorder

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase

class BasketCalculationErrorAction(val error: PreOrderUseCase.JourneyError.BasketCalculationError) : (PreOrderEvents) -> Unit {

    override fun invoke(p1: PreOrderEvents) {
        val message = error.message
        (p1 as PreOrderOC2Activity).showError(message)
    }
}
