package filters

import com.dorvono.peppersdk.model.order.OrderV4Item
import product.menu.CustomisableProduct

/**
 * Whether a basket line is one of [product]'s (the same product id), whatever its modifiers; the
 * journey counts the product's quantity over such lines. Kind 1 is the only kind.
 */
class ProductFilter(private val product: CustomisableProduct, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(line: Any?): Boolean = (line as OrderV4Item).productId == product.productId
}
