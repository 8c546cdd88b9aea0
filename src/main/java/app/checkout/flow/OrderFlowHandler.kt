package app.checkout.flow

import app.order.OrderingUIFocusAction
import app.ui.PreOrderController
import delivery.DeliveryOption

/**
 * Starts the ordering journey a home-screen module item was clicked for, once its mode is known
 * (picked by the user when both are offered): pre-order or order to table, with the item's
 * location tag filters and its focus properties (read only now, through [focusAction]).
 */
class OrderFlowHandler(
    @JvmField val controller: PreOrderController,
    @JvmField val filters: List<*>?,
    @JvmField val useCheckInLocation: Boolean,
    @JvmField val focusAction: Lazy<*>,
) : (Any?) -> Unit {

    override fun invoke(mode: Any?) {
        val action = focusAction.value as OrderingUIFocusAction?
        when (mode as DeliveryOption) {
            DeliveryOption.ORDER_TO_TABLE -> controller.loadOttOrder(filters, action, useCheckInLocation)
            else -> PreOrderController.startPreOrder(controller, null, filters, action, 1)
        }
    }
}
