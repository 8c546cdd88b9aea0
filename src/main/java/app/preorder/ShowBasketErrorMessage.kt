/*
 * Shows a captured basket calculation error's message on the preorder screen; the view passed in
 * must be the preorder activity, or the cast throws.
 */
package app.preorder

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import app.preorder.PreOrderEvents as PreOrderView

class ShowBasketErrorMessage(private val error: PreOrderUseCase.JourneyError.BasketCalculationError) : (PreOrderView) -> Unit {
    override fun invoke(view: PreOrderView) {
        (view as PreOrderOC2Activity).showMessage(error.message)
    }
}
