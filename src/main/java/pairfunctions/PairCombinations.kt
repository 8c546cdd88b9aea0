package pairfunctions

/** The two-value combinations of the pre-order menu screen's streams. */
object PairCombinations {
    /** (more than one category, display mode) */
    @JvmField
    val CATEGORIES_WITH_MODE: (Any?, Any?) -> Any? = { first, second -> Pair(first, second) }

    /** (more than one category entry, category picker open): whether the picker goes back to the menu, as it has no choice to offer */
    @JvmField
    val CATEGORIES_WITH_STATE: (Any?, Any?) -> Any? = { first, second -> !(first as Boolean) && second as Boolean }

    /** (any categories, display mode) */
    @JvmField
    val FILTERS_WITH_MODE: (Any?, Any?) -> Any? = { first, second -> Pair(first, second) }

    /** Two category lists count as the same when they hold the same categories. */
    @JvmField
    val SAME_CATEGORY_COUNT: (Any?, Any?) -> Any? = { first, second -> first == second }
}
