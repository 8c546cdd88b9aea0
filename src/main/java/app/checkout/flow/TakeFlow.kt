/*
 * Collects the source through a y_2 collector built with a fresh counter, the count and the
 * downstream collector; mode 1 passes flag 0, while mode 0 and every other mode pass 1. Only the
 * other modes catch AbortFlowException, ending quietly when this collector owns the abort.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checkout.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.y_2

class TakeFlow(
    private val source: Flow<Any?>,
    private val count: Int,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // A new IntRef on every collect keeps each collection's count starting from zero.
            0 -> source.collect(y_2(Ref.IntRef(), count, collector, 1))
            1 -> source.collect(y_2(Ref.IntRef(), count, collector, 0))
            else -> {
                try {
                    source.collect(y_2(Ref.IntRef(), count, collector, 1))
                } catch (e: AbortFlowException) {
                    // Only an abort raised for this collector ends collection quietly.
                    if (e.owner !== collector) throw e
                }
            }
        }
    }
}
