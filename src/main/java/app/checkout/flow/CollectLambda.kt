/*
 * Hands the source's values to an AccumulatingCollector that shares the marker-initialised
 * accumulator, the transform and the downstream collector, so folding state lives only for this
 * call.
 */
package app.checkout.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectLambda(
    private val source: Flow<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?,
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        // The accumulator starts out holding the empty marker.
        val acc = Ref.ObjectRef<Any?>()
        acc.element = EmptyAccumulator.VALUE
        source.collect(AccumulatingCollector(acc, transform, collector))
    }
}
