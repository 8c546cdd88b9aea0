// Adapter for the obfuscated name q9.f_2: an R8-merged kotlinx.coroutines flow class (the flows that
// combine() builds), under the name app/locations2/LocationsViewModel.java and nj.r1_2 give it.
// Kind 0 combines an array of flows with a suspend function taking one value per flow (the library's
// combine of six); kind 1 is a flow the library already built (nj.r1_2.v, the combine of three) and
// hands collection on to it. Any other kind (the view model's kind 3, whose mapping is not known) hands
// the source flow's values on unchanged.
package q9

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class f_2(private val source: Any?, private val kind: Int, private val function: Any?) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> combine((source as Array<Flow<Any?>>).asList()) { values -> invokeWith(values) }.collect(collector)
            else -> (source as Flow<Any?>).collect(collector)
        }
    }

    /** Calls the compiled suspend function with one argument per combined flow and the continuation. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun invokeWith(values: Array<Any?>): Any? = suspendCoroutineUninterceptedOrReturn { cont ->
        val f = function
        when (values.size) {
            2 -> (f as Function3<Any?, Any?, Any?, Any?>).invoke(values[0], values[1], cont)
            3 -> (f as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(values[0], values[1], values[2], cont)
            4 -> (f as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(values[0], values[1], values[2], values[3], cont)
            5 -> (f as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
                .invoke(values[0], values[1], values[2], values[3], values[4], cont)
            6 -> (f as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
                .invoke(values[0], values[1], values[2], values[3], values[4], values[5], cont)
            else -> (f as Function2<Array<Any?>, Any?, Any?>).invoke(values, cont)
        }
    }
}
