package app.mapping

import app.order.OrderItemUtils
import app.order.ProductCalculations
import app.order3.OrderItemSummary
import com.dorvono.peppersdk.model.order.OrderV4Item

/** The order item as a summary row: quantity, product name, its modifiers' text and its total price. */
fun OrderV4Item.toOrderItem(): OrderItemSummary =
    OrderItemSummary(id, quantity, productName, OrderItemUtils.getModifierSummary(this), ProductCalculations.getItemTotalPrice(this))
