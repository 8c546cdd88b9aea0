/*
 * Turns one value into another according to mode. Mode 0 turns a quantity into a request item
 * built from the held item. Any other mode turns an order item into a quantity label.
 */
package app.preorder.productdetails

import app.util.ViewUtils
import com.dorvono.peppersdk.model.order.OrderV4Item

    class OrderItemMapper(val item: OrderV4Item, val mode: Int) : (Any) -> Any? {

        override fun invoke(p1: Any): Any? {
            return when (mode) {
                0 -> {
                    val requestItem = item.toRequestItem()
                    requestItem.quantity = p1 as Int
                    requestItem.build()
                }
                else -> {
                    with(p1 as OrderV4Item) {
                        val displayValue = productName
                        // The label's count is the given item's quantity divided by the held
                        // item's quantity, so 6 over 2 shows 3.
                        ViewUtils.formatQuantityLabel(quantity / item.quantity, displayValue)
                    }
                }
            }
        }
    }
