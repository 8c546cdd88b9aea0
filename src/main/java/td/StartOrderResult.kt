package td

import com.dorvono.peppersdk.model.order.OrderV4

/** The outcome of the start-order dialog, handed to whoever opened it. */
sealed class StartOrderResult

/** An order to table was started: [order] is the new table order. */
class OttStartResult(@JvmField val order: OrderV4) : StartOrderResult() {
    /** The table the order is for (its delivery location). */
    val details: String? get() = order.deliveryLocation

    /** The table's name, as the order names it (its delivery location). */
    val label: String? get() = order.deliveryLocation
}
