package functions

import com.dorvono.peppersdk.model.order.OrderV4
import kotlin.jvm.internal.Lambda

/**
 * Order comparisons handed to ComparatorAdapter (which wants a Serializable two-argument function).
 */
object OrderFunctions {
    /** Newest order first, by creation date; orders without a date go last. */
    @JvmField
    val COMPARE_ORDERS = OrderComparison()

    class OrderComparison : Lambda<Int>(2), (Any?, Any?) -> Int {
        override fun invoke(p1: Any?, p2: Any?): Int =
            compareValues((p2 as OrderV4).createdAt, (p1 as OrderV4).createdAt)
    }
}
