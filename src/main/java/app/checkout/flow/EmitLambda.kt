/*
 * Produces a running fold: the initial value goes downstream first, then a TransformCollector
 * combines each source value with the shared accumulator and emits every result.
 */
package app.checkout.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmitLambda(
    private val initial: Any?,
    private val source: Flow<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?,
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        val acc = Ref.ObjectRef<Any?>()
        acc.element = initial
        // Emitting before collecting means downstream receives the initial value even when the
        // source is empty.
        collector.emit(acc.element)
        source.collect(TransformCollector(acc, transform, collector))
    }
}
