/*
 * Emits one value into the given FlowCollector on each collectSource call, with the shape chosen
 * by kind. Kind 0 wraps scope and the previous UiEvent in a Forwarder. Any other kind builds a new
 * UiEvent from the holder's events, the page source's handler and a Mapper over the same holder.
 * extra is a val fixed at null, so each ensureNull call receives null.
 */
package app.checkout.flow

import jobs.Scope
import kotlinx.coroutines.flow.FlowCollector
import app.codes.EnumLabels

class SuspendingCollector(
    val source: Any?,
    val kind: Int,
) {
    val extra: Any? = null

    suspend fun collectSource(collector: FlowCollector<Any?>, previousValue: Any?) {
        when (kind) {
            0 -> {
                val scope = source as Scope
                EnumLabels.ensureNull(extra)
                collector.emit(Forwarder(scope, previousValue as UiEvent))
            }
            else -> {
                val state = previousValue as State
                val pageSource = source as Source
                val holder = state.holder
                EnumLabels.ensureNull(extra)
                val flow = holder.events
                val transform = Transform(null)
                val transformed = kotlinx.coroutines.flow.z_2(flow, transform, 3)
                val handler = pageSource.handler
                val wrapper = Wrapper(pageSource, handler)
                val holder2 = state.holder
                val mapper = Mapper(holder2)
                val empty = Empty
                collector.emit(UiEvent(transformed, wrapper, mapper, empty))
            }
        }
    }
}
