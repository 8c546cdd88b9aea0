package preorder

import com.dorvono.peppersdk.model.order.OrderV4Item
import product.menu.CustomisableProduct

/**
 * The preparation-time limits the pre-order journey checks "as soon as possible" orders against:
 * the extra preparation time (prepTimePadding, minutes) of a basket line or of a product; none
 * counts as 0.
 */
object QuantityLimits {
    @JvmStatic
    fun itemLimit(item: OrderV4Item): Int = item.prepTimePadding ?: 0

    @JvmStatic
    fun productLimit(product: CustomisableProduct): Int = product.prepTimePadding ?: 0
}
