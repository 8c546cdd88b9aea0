package app.order

/** A section title row of the order detail list ("Order details", "Payments"). */
data class SectionHeaderItem(val title: String)

/** One ordered line of the order detail list: its quantity, name, modifier summary and line total. */
data class OrderItemRow(
    val itemId: String?,
    val quantity: Int,
    val name: String?,
    val modifiers: String?,
    val itemTotal: Double,
)

/** One payment figure of the order detail list (rewards, charges, tip, tax, total) with its label. */
data class PaymentRow(val amount: Double, val label: String)
