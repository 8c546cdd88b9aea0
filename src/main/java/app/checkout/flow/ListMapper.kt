/*
 * Pairs the stored items with each list passed to invoke, as Pair(items, input); every kind branch
 * builds that same pair, so kind never changes the result.
 */
package app.checkout.flow

class ListMapper(
    private val items: List<Any?>,
    private val kind: Int,
) : (List<Any?>) -> Any? {
    fun wrapWithItems(other: List<Any?>): Pair<List<Any?>, List<Any?>> {
        return when (kind) {
            1 -> Pair(items, other)
            0 -> Pair(items, other)
            else -> Pair(items, other)
        }
    }
    override fun invoke(input: List<Any?>): Any {
        return when (kind) {
            1 -> wrapWithItems(input)
            0 -> wrapWithItems(input)
            else -> wrapWithItems(input)
        }
    }
}
