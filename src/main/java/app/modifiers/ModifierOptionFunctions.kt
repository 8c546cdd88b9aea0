package app.modifiers

import app.util.ViewUtils
import com.dorvono.peppersdk.model.order.OrderV4ItemModifierOption

/** Grouping and labels of the modifier options of an order line. */
object ModifierOptionFunctions {
    /** Options with the same id count as the same option. */
    @JvmField
    val GROUP_KEY: (OrderV4ItemModifierOption) -> Any? = { option -> option.id }

    /** A grouped option (its count, then the option) as its label, e.g. "2 x Cheese". */
    @JvmField
    val LABEL: (Pair<Int, OrderV4ItemModifierOption>) -> CharSequence = { (count, option) ->
        ViewUtils.quantityTitle(count * option.quantity, option.name)
    }
}
