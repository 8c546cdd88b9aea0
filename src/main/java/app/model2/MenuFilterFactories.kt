@file:JvmName("MenuFilterFactories")

package app.model2

private typealias Filter = MenuFilter
private typealias FilterGroup = MenuFilterGroup

/** Builds a [MenuFilter] under the argument names the Kotlin callers use ([name] is the title, [icon] the image URL). */
fun MenuFilter(id: String?, name: String?, icon: CharSequence?): MenuFilter = Filter(id, name, icon?.toString())

/** Builds a [MenuFilterGroup] whose filters are [items]. */
fun MenuFilterGroup(filterType: FilterType, id: String?, title: String?, items: List<MenuFilter>): MenuFilterGroup =
    FilterGroup(filterType, id, title, ArrayList(items))
