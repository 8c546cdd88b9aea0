package app.order

import com.dorvono.peppersdk.model.menu.ProductModifier
import app.util.ViewUtils

/**
 * Function which takes a [Pair] of [quantity][Int] and [ProductModifier.ModifierOption] as an input and returns
 * its title indicating the quantity as an output.
 */
object ModifierOptionTitleFormatter : Function1<Pair<Int, ProductModifier.ModifierOption>, String> {
    override fun invoke(p1: Pair<Int, ProductModifier.ModifierOption>): String {
        // The quantity and the option title are joined into one display title.
        val (qty, option) = p1
        return ViewUtils.quantityTitle(
            qty,
            option.getTitle()
        )
    }
}
