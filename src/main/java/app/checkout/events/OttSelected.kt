package app.checkout.events

import com.dorvono.peppersdk.model.order.OrderV4

/** Posted on the event bus when an order-to-table order becomes the current one (it is stored first). */
class OttSelected(@JvmField val order: OrderV4)
