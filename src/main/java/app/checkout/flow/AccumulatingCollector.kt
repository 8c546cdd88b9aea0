package app.checkout.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of a running fold: the first value is taken as it is, every later one is folded into
 * the accumulator with [transform]; each accumulated value is emitted downstream.
 */
class AccumulatingCollector(
    private val accumulator: Ref.ObjectRef<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val current = accumulator.element
        accumulator.element = if (current === EmptyAccumulator.VALUE) value else transform(current, value)
        downstream.emit(accumulator.element)
    }
}
