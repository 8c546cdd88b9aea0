package trifunctions

/** The three-value combinations of the pre-order menu screen's streams. */
object TriCombinations {
    /** (order has items, display mode, basket has items) */
    @JvmField
    val ORDER_STATE: (Any?, Any?, Any?) -> Any? = { first, second, third -> Triple(first, second, third) }

    /** (menu rows, basket, loading) */
    @JvmField
    val RECENT_ROWS: (Any?, Any?, Any?) -> Any? = { first, second, third -> Triple(first, second, third) }
}
