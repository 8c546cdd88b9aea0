package app.checkout.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * The per-emission step of a two-flow combine (what combine(a, b, transform) hands combineInternal):
 * applies [transform] to the latest value of each flow and emits the result. The second argument is
 * the continuation slot of the compiled suspend lambda and [kind] the merged lambda's number; both
 * unused.
 */
class CombineTransform(
    private val transform: suspend (Any?, Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(transform(values[0], values[1]))
    }
}
