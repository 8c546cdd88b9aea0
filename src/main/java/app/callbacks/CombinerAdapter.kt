package app.callbacks

import io.reactivex.functions.Function4

/** Hands the four values of combineLatest on to [function]; [kind] names the call site. */
class CombinerAdapter(
    private val function: (Any?, Any?, Any?, Any?) -> Any?,
    private val kind: Int
) : Function4<Any, Any, Any, Any, Any> {

    override fun apply(first: Any, second: Any, third: Any, fourth: Any): Any =
        function(first, second, third, fourth)!!
}
