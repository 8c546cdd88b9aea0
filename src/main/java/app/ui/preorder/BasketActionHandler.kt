/*
 * Routes one basket-screen callback according to the mode number fixed at construction. Mode 0
 * pushes a new list of order items into the fragment's items adapter. Mode 1 opens a quantity
 * dialog for a tapped item. Any other mode logs the tap and opens a bottom sheet for editing an
 * order note. The incoming value is cast unchecked to the type each mode expects, so a value of
 * the wrong type throws ClassCastException.
 */
package app.ui.preorder

import app.metrics.FragmentUtils
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.order.OrderV4Item
import app.checkin2.EventTracker
import app.checkout2.CheckoutOrderItem
import app.checkout2.CheckoutOrderNote
import app.checkout.OrderNoteHandler
import app.checkout.PreOrderActions
import app.payment2.PreorderOc2QuantityDialog
import app.payment2.EnterFieldBottomSheetDialogFragment

class BasketActionHandler(
    val fragment: SimpleBasketFragment,
    val default: Int
    ) : (Any?) -> Unit{
    override fun invoke(it: Any?) {
        when (default) {
            0 ->
                //it: (List<CheckoutOrderItem>) -> Unit
                (it as List<CheckoutOrderItem>).let(fragment.itemsAdapter::submitList)
            1 ->
                //it: (CheckoutOrderItem) -> Unit
                (it as CheckoutOrderItem).let { order ->
                    (order.extra as? OrderV4Item?)?.let {
                        // The dialog opens only when the item's extra is an OrderV4Item, and it
                        // starts from that item's current quantity; a tapped item with any other
                        // extra does nothing.
                        PreorderOc2QuantityDialog.newInstance(
                            it,
                            it.quantity,
                            PreOrderActions(fragment, 11, it)
                        )
                            .show(
                                fragment.childFragmentManager,
                                "PreorderOC2BasketQuantityDialog"
                            )
                    }
                }
            else ->
                //it: (CheckoutOrderNote) -> Unit
                (it as CheckoutOrderNote).let { orderNote ->
                    EventTracker.logEvent(
                        "Preorder_Order_Note_Click",
                        Pair("item_id", orderNote.title)
                    )

                    // The sheet takes its title, description and current content from the tapped
                    // note, and its button label is the basket_order_note_save string.
                    val dialog = EnterFieldBottomSheetDialogFragment.newInstance(
                        orderNote.title,
                        orderNote.description,
                        orderNote.content,
                        fragment.resourceManager.getString(R.string.basket_order_note_save),
                        OrderNoteHandler(orderNote, fragment, 1)
                    )

                    dialog.show(fragment.childFragmentManager, "EnterOrderNoteDialog")
                }
        }



    }
}
