/*
 * Tests whether a MenuV4Category argument's id equals categoryId; other argument types throw
 * ClassCastException.
 */
package app.order

import com.dorvono.peppersdk.model.menu.MenuV4Category
import kotlin.jvm.internal.Lambda

class CategoryIdMatcher(@JvmField val categoryId: String) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        (p1 as MenuV4Category).id == categoryId
}
