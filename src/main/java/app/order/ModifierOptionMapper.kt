package app.order

import com.dorvono.peppersdk.model.menu.ProductModifier

/**
 * Function which takes a [ProductModifier.ModifierOption] as input and returns its product id as output.
 */
object ModifierOptionMapper : Function1<ProductModifier.ModifierOption, String?> {
    /**
     * Returns the product id of the option, which may be null.
     */
    override fun invoke(p1: ProductModifier.ModifierOption): String? {
        return p1.productId
    }
}
