package bifunctions

import io.reactivex.functions.BiFunction
import io.reactivex.functions.BiPredicate

/**
 * Hands two values on to [function]: as the combiner of combineLatest, or as the comparer of
 * distinctUntilChanged (then the function answers a Boolean). [kind] names the call site.
 */
class PairCombiner(private val function: (Any?, Any?) -> Any?, private val kind: Int) :
    BiFunction<Any, Any, Any>, BiPredicate<Any, Any> {

    override fun apply(first: Any, second: Any): Any = function(first, second)!!

    override fun test(first: Any, second: Any): Boolean = function(first, second) as Boolean
}
