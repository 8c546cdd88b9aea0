package td

import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4

/** The outcome of the start-order dialog, handed to whoever opened it. */
sealed class StartOrderResult

/** An order to table was started: [order] is the new table order. */
class OttStartResult(@JvmField val order: OrderV4) : StartOrderResult()

/**
 * A location and table were chosen to order at (the order-to-table menu opens for them):
 * [tableId] and [tableName] are the table's, [orderId] the table's order that the menu adds to.
 */
class LocationSelected(
    @JvmField val location: Location,
    @JvmField val tableId: String?,
    @JvmField val tableName: String?,
    @JvmField val orderId: String? = null,
) : StartOrderResult() {
    // The same values under the names the screens that handle the result read them by.
    val order: Location get() = location
    val details: String? get() = tableId
    val orderType: String? get() = tableId
    val label: String? get() = tableName
    val orderTime: String? get() = tableName
}
