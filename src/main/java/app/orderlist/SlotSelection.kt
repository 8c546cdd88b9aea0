package app.orderlist

import app.order.TimeSlot
import rx.adapters.ClearSessionEvent

/** The time slot a picker selection holds; null when none is selected. */
val ClearSessionEvent.slot: TimeSlot?
    get() = value as TimeSlot?

/** Scrolls smoothly to [position] (the list's obfuscated name for smoothScrollToPosition). */
internal fun androidx.recyclerview.widget.RecyclerView.e0(position: Int) = smoothScrollToPosition(position)
