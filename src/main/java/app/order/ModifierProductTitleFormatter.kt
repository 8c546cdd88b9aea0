package app.order

import com.dorvono.peppersdk.model.menu.ProductModifier
import app.util.ViewUtils

/**
 * Function which takes a [Pair] of [Int] and [ProductModifier.ModifierProduct] as an input and returns its title
 * indicating the quantity as an output.
 */
object ModifierProductTitleFormatter : Function1<Pair<Int, ProductModifier.ModifierProduct>, String> {
    override fun invoke(p1: Pair<Int, ProductModifier.ModifierProduct>): String {
        // The quantity and the product title are joined into one display title.
        val (qty, product) = p1
        return ViewUtils.quantityTitle(
            qty,
            product.title
        )
    }
}
