package grouplambdas

import app.order.CategoryGroupWithItems

/**
 * The categories (with their products) of [group] in the menu it is given (the menu's category
 * groups with their items); an empty list when the menu has no such group. Kind 15 is the only kind.
 */
class GroupMatcher(private val kind: Int, private val group: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(menu: Any?): Any? =
        (menu as List<CategoryGroupWithItems>).firstOrNull { it.categoryGroup == group }?.items ?: emptyList<Any>()
}
