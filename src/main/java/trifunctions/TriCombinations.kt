package trifunctions

/** The three-value combinations of the pre-order menu screen's streams. */
object TriCombinations {
    /** (the menu offers filters, display mode, ticked filters count) */
    @JvmField
    val ORDER_STATE: (Any?, Any?, Any?) -> Any? = { first, second, third -> Triple(first, second, third) }

    /** (menu rows, ticked filters, loading) to (no rows, filters ticked, loading), as the empty placeholder reads them */
    @JvmField
    val RECENT_ROWS: (Any?, Any?, Any?) -> Any? = { first, second, third ->
        Triple((first as List<*>).isEmpty(), (second as List<*>).isNotEmpty(), third)
    }
}
