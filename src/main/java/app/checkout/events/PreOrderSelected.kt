package app.checkout.events

import com.dorvono.peppersdk.model.order.OrderV4

/** Posted on the event bus when a pre-order becomes the current pre-order (it is stored first). */
class PreOrderSelected(@JvmField val order: OrderV4)
