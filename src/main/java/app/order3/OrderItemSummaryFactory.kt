@file:JvmName("OrderItemSummaryFactory")

package app.order3

private typealias Summary = OrderItemSummary

/** Builds an [OrderItemSummary] under the argument names the Kotlin callers use. */
fun OrderItemSummary(id: String?, quantity: Int, productName: String?, modifierText: String?, totalPrice: Number): OrderItemSummary =
    Summary(id, quantity, productName, modifierText, totalPrice.toDouble())
