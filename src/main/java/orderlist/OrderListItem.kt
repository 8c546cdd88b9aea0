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
) : OrderListItem()

/** A summary line: its label and amount. */
data class OrderSummaryItem(@JvmField val label: String?, @JvmField val price: Double) : OrderListItem()
