/*
 * Predicate that is true when a MenuV4Category argument's id equals the modifier product's
 * categoryId; any other argument type throws ClassCastException.
 */
package app.order

import com.dorvono.peppersdk.model.menu.MenuV4Category
import com.dorvono.peppersdk.model.menu.ProductModifier
import kotlin.jvm.internal.Lambda

class ModifierCategoryMatcher(@JvmField val modifierProduct: ProductModifier.ModifierProduct) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return (p1 as MenuV4Category).id == modifierProduct.categoryId
    }
}
