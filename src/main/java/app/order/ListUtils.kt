package app.order

import com.dorvono.peppersdk.model.order.OrderV4Item

/** List helpers of the order request. */
object ListUtils {
    /** A copy of the basket's lines as order items (each line must be one). */
    @JvmStatic
    fun copyList(items: List<*>): List<OrderV4Item> = items.map { it as OrderV4Item }
}
