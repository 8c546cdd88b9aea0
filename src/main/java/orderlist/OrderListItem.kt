package orderlist

/** A row of an order's item list: a title, an item line or a summary line (subtotal, tip, total...). */
sealed class OrderListItem

/** A title row. */
data class OrderTitleItem(@JvmField val title: String?) : OrderListItem()

/** An item of the order: how many, its name, its extras (modifiers) text and its price. */
data class OrderLineItem(
    @JvmField val quantity: Int,
    @JvmField val name: String?,
    @JvmField val extras: String?,
    @JvmField val price: Double,
) : OrderListItem() {
    /** The order detail list's line (app.order.OrderItemRow): the item id is not shown. */
    @Suppress("UNUSED_PARAMETER")
    constructor(itemId: String?, quantity: Int, name: String?, modifiers: String?, itemTotal: Double) :
        this(quantity, name, modifiers, itemTotal)
}

/** A summary line: its label and amount. */
data class OrderSummaryItem(@JvmField val label: String?, @JvmField val price: Double) : OrderListItem() {
    /** The order detail list's payment figure (app.order.PaymentRow): amount first. */
    constructor(amount: Double, label: String) : this(label, amount)
}
