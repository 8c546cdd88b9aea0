package app.order

import com.dorvono.peppersdk.model.order.OrderV4

/**
 * The totals last calculated for a basket: the items and time slot they were calculated for, when
 * (System.currentTimeMillis) and the order the server returned. The journey reuses them for the
 * same items and slot for a few minutes instead of asking again.
 */
data class OrderTotalsCache(
    val items: List<*>,
    val timeSlot: TimeSlot?,
    val timestamp: Long,
    val order: OrderV4,
)
