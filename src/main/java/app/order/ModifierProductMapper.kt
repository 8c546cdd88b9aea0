package app.order

import com.dorvono.peppersdk.model.menu.ProductModifier

/**
 * Function which takes a [ProductModifier.ModifierProduct] as input and returns its product id as output.
 */
object ModifierProductMapper : Function1<ProductModifier.ModifierProduct, String?> {
    /**
     * Returns the product id of the modifier product, which may be null.
     */
    override fun invoke(p1: ProductModifier.ModifierProduct): String? {
        return p1.productId
    }
}
