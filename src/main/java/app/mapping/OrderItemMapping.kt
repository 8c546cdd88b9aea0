package app.mapping

import app.checkout2.CheckoutOrderItem
import app.order.OrderItemUtils
import app.order.ProductCalculations
import com.dorvono.peppersdk.model.order.OrderV4Item

/**
 * The order item as the checkout's item row (its adapter takes CheckoutOrderItem): product name, its
 * modifiers' text, its total price and quantity, with the item itself for the row's remove action.
 */
fun OrderV4Item.toOrderItem(): CheckoutOrderItem =
    CheckoutOrderItem(productName ?: "", OrderItemUtils.getModifierSummary(this), ProductCalculations.getItemTotalPrice(this), quantity, this)
