package app.menu

import app.util.ViewUtils
import com.dorvono.peppersdk.model.order.OrderV4Item

/**
 * Labels the child lines of an order item (the products of a meal or bundle); [kind] 1 counts a
 * child per unit of the [parent], e.g. "2 x Fries" for 4 fries under a parent of quantity 2.
 */
class ChildItemFormatter(private val parent: OrderV4Item, private val kind: Int) : (OrderV4Item) -> CharSequence {
    override fun invoke(child: OrderV4Item): CharSequence = when (kind) {
        1 -> ViewUtils.quantityTitle(child.quantity / parent.quantity.coerceAtLeast(1), child.productName)
        else -> ViewUtils.quantityTitle(child.quantity, child.productName)
    }
}
