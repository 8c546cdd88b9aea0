// Stand-in for kotlinx-coroutines' combine transform step under the name rx/adapters/TransformingFlow.java
// gives it: for each new set of latest values it calls the combine's suspend transform with them and
// emits the result. kind 1 passes the values array, 4 two values, 5 three values.
package app.checkout.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class FlowStep(
    private val completion: Continuation<*>?,
    private val transform: Any,
    private val kind: Int,
) : Function3<FlowCollector<Any?>, Array<Any?>, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    private suspend fun step(collector: FlowCollector<Any?>, values: Array<Any?>) {
        val result = when (kind) {
            1 -> (transform as suspend (Array<Any?>) -> Any?)(values)
            4 -> (transform as suspend (Any?, Any?) -> Any?)(values[0], values[1])
            else -> (transform as suspend (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2])
        }
        collector.emit(result)
    }

    override fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>, continuation: Continuation<Unit>): Any? =
        (suspend { step(collector, values) }).startCoroutineUninterceptedOrReturn(continuation)
}
