/*
 * Handles a just-placed order. Mode 0 expects the basket fragment and shows a non-cancelable
 * order-placed dialog, whose dismissal goes to ActionClickListener mode 22 together with the
 * order. Other modes treat the value as an OpenOrJoinTabFragment: they pop its back stack, then
 * open the bill for the order's id.
 */
package app.ui.preorder

import com.dorvono.peppersdk.model.order.OrderV4
import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabFragment
import app.dialog.CustomDialogFragment
import app.dialog.DialogType
import app.checkout2.ActionClickListener

class OrderActionHandler(
    val order: OrderV4,
    val default: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (default) {
            0 ->
                //it: ScreenView.() -> Unit
                (it as SimpleBasketFragment).let { baseFragment ->
                    val dialog = CustomDialogFragment.createDialog(
                        DialogType.ORDER_PLACED,
                        null,
                        null
                    )
                    // Back presses and outside taps cannot dismiss it, so it closes only in ways
                    // that reach the dismiss listener below.
                    dialog.isCancelable = false
                    dialog.dismissListener = ActionClickListener(
                        baseFragment,
                        22,
                        order
                    )
                    baseFragment.showOrQueueDialog(dialog)
                }
            else ->
                //it: OpenOrJoinTabFragment.() -> Unit
                runOnView(it)
        }
    }

    fun runOnView(screenView: Any?) {
        when (default) {
            // Mode 1 and every other mode act the same way: pop the back stack, then open the bill
            // for the order id.
            1 -> {
                val orderId = order.id

                (screenView as OpenOrJoinTabFragment).let { fragment ->
                    fragment.navigator().popBackStack()
                    fragment.navigator().openBillById(orderId)
                }
            }
            else -> {
                val orderId = order.id

                (screenView as OpenOrJoinTabFragment).let { fragment ->
                    fragment.navigator().popBackStack()
                    fragment.navigator().openBillById(orderId)
                }
            }
        }
    }
}
