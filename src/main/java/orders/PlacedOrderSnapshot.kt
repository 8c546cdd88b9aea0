package orders

import com.dorvono.peppersdk.model.order.OrderV4
import ordering.OrderScenario

/**
 * An order as it was placed: the products of the basket at that moment (a copy), the scenario it
 * was placed in, when it was placed (epoch milliseconds) and the order the server returned.
 */
class PlacedOrderSnapshot(
    @JvmField val products: List<Any?>,
    @JvmField val origin: OrderScenario,
    @JvmField val placedAt: Long,
    @JvmField val order: OrderV4,
)
