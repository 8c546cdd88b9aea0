/*
 * Builds one of the basket's two list adapters by mode. Mode 0 gives the order-item adapter, whose
 * taps go to BasketActionHandler mode 1. Any other mode gives the note adapter, which has stable
 * ids and routes its taps to mode 2.
 */
package app.ui.preorder

import app.checkout2.OrderItemAdapter
import app.checkout2.OrderNoteAdapter

class BasketAdapterFactory(
    val fragment: SimpleBasketFragment, val default: Int
) : () -> Any {
    override fun invoke() =
            when (default) {
                0 -> OrderItemAdapter(
                    fragment.uiDecorator,
                    fragment.itemFormatter,
                    BasketActionHandler(fragment, 1)
                )
                else -> {
                    OrderNoteAdapter(
                        fragment.uiDecorator, BasketActionHandler(fragment, 2)
                    )
                        .apply {
                            setHasStableIds(true)
                        }
                }
            }
}
