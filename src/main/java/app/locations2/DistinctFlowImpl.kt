package app.locations2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sentinel.Sentinels

/**
 * A distinct-until-changed flow as the merged collector [TransformingFlow] (kind 1) runs it: each
 * value of [upstream] passes unless its key ([keySelector]) is equivalent ([areEquivalent]) to the
 * key of the last value passed; the first value always passes.
 */
class DistinctFlowImpl<T>(
    private val upstream: Flow<T>,
    @JvmField val keySelector: (Any?) -> Any?,
    @JvmField val areEquivalent: (Any?, Any?) -> Boolean,
) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        val previousKey = Ref.ObjectRef<Any?>()
        previousKey.element = Sentinels.NULL_VALUE
        upstream.collect(TransformingFlow(this, previousKey, collector as FlowCollector<Any?>))
    }
}
