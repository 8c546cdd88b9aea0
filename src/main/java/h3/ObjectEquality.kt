package h3

import io.reactivex.functions.BiPredicate

/** Comparers for distinctUntilChanged. */
class ObjectEquality private constructor(private val kind: Int) : BiPredicate<Any, Any> {

    override fun test(first: Any, second: Any): Boolean = first == second

    companion object {
        /** Two keys are the same when they are equal. */
        @JvmField
        val EQUALS = ObjectEquality(0)
    }
}
