package combine

import io.reactivex.functions.Function5

/** Hands the five values of combineLatest on to [function]; [kind] names the call site. */
class Combine5Adapter(
    private val function: (Any?, Any?, Any?, Any?, Any?) -> Any?,
    private val kind: Int
) : Function5<Any, Any, Any, Any, Any, Any> {

    override fun apply(first: Any, second: Any, third: Any, fourth: Any, fifth: Any): Any =
        function(first, second, third, fourth, fifth)!!
}
