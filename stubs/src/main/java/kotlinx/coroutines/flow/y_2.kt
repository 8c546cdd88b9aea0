// Adapter for the obfuscated name kotlinx.coroutines.flow.y_2: kotlinx.coroutines' R8-merged
// collectors of Flow.drop (kind 0) and Flow.take (kind 1), built with the shared counter, the count
// and the downstream collector. The take collector ends the collection by throwing the library's
// AbortFlowException owned by the downstream collector, as FlowKt.take does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package kotlinx.coroutines.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

class y_2(
    private val counter: Ref.IntRef,
    private val count: Int,
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // drop: the first count values are skipped, every later one is passed on
                if (counter.element >= count) {
                    downstream.emit(value)
                } else {
                    counter.element++
                }
            }
            else -> {
                // take: values are passed on until count of them have been, then collection stops
                if (++counter.element < count) {
                    downstream.emit(value)
                } else {
                    downstream.emit(value)
                    throw AbortFlowException(downstream)
                }
            }
        }
    }
}
