package app.order

import com.dorvono.peppersdk.model.order.OrderV4Item
import rx.adapters.ClearSessionEvent

/**
 * One snapshot of what a totals calculation needs: the basket's items, the menu they were picked
 * from and the selected time slot (the journey keeps the slot wrapped, as it may be unset).
 */
class SearchBinding(items: List<*>, val menu: Any?, slot: Any?) {
    @Suppress("UNCHECKED_CAST")
    val products: List<OrderV4Item> = items as List<OrderV4Item>

    /** The selected time slot, or null when none is selected. */
    val timeSlot: TimeSlot? = (if (slot is ClearSessionEvent) slot.value else slot) as TimeSlot?
}
