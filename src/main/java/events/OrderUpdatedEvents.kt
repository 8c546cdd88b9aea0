package events

import com.dorvono.peppersdk.model.order.OrderV4

/** Posted on the event bus when the active pre-order changes; [order] is null once it is gone. */
class PreorderUpdatedEvent(@JvmField val order: OrderV4?)

/** Posted on the event bus when the active table order changes; [order] is null once it is gone. */
class TableOrderUpdatedEvent(@JvmField val order: OrderV4?)
