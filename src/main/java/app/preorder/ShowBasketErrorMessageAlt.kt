/*
 * Displays the message of the captured basket calculation error through the preorder activity,
 * casting the given view to it, which throws for any other view type.
 */
package app.preorder

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import app.preorder.PreOrderEvents as PreOrderView

class ShowBasketErrorMessageAlt(private val error: PreOrderUseCase.JourneyError.BasketCalculationError) : (PreOrderView) -> Unit {
    override fun invoke(view: PreOrderView) {
        (view as PreOrderOC2Activity).showMessage(error.message)
    }
}
