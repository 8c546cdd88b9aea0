package app.tab

/**
 * What the bill's add-items journey opens the menu with: the venue, the bill's order (the items
 * ordered are added to it), the table number (null when the bill has none) and the flags the caller
 * passes (4 from the bill screen).
 */
data class TabArgs(
    @JvmField val locationId: String,
    @JvmField val orderId: String,
    @JvmField val tableNumber: String?,
    @JvmField val flags: Int,
)
