package trifunctions

import io.reactivex.functions.Function3

/** Hands three values of combineLatest on to [function]; [kind] names the call site. */
class TripleCombiner(private val function: (Any?, Any?, Any?) -> Any?, private val kind: Int) :
    Function3<Any, Any, Any, Any> {

    override fun apply(first: Any, second: Any, third: Any): Any = function(first, second, third)!!
}
