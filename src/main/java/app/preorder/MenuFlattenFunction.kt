/*
 * Adapts a wrapped function to one of three input shapes, chosen by caseIndex, before calling it.
 */
package app.preorder

import optional.OptionalValue
import app.order.CategoryGroupWithItems
import app.order.CategoryWithProducts
import product.menu.CustomisableProduct

class MenuFlattenFunction(val caseIndex: Int, val function: (Any?) -> Any): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 flattens groups to categories, then to one list of all products, passes
                // it to function and wraps the result in OptionalValue; e.g. two groups holding 2
                // and 1 categories of 3 products each give 9 products.
                val fullMenu =
                    (p1 as List<CategoryGroupWithItems>).fold<CategoryGroupWithItems, MutableList<CategoryWithProducts>>(mutableListOf()) { categories, groupWithCats ->
                        categories.addAll(groupWithCats.items)
                        categories
                    }.fold<CategoryWithProducts, MutableList<CustomisableProduct>>(mutableListOf()) { result, category ->
                        result.addAll(category.products)
                        result
                    }
                return OptionalValue<Any>(function(fullMenu))
            }
            1 -> {
                val category = p1 as kotlin.reflect.jvm.internal.impl.types.KotlinType
                // Case 1 returns the function result in its String form.
                return function(category).toString()
            }
        }
        // Any other caseIndex calls function only for its effect and returns the input itself.
        return p1.apply { function(this) }
    }
}
