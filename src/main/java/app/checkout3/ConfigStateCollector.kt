package app.checkout3

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class ConfigStateCollector(
  private val store: ConfigStore
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        // The state is read once; later emissions identical to this non-ModuleScope value are
        // skipped, and every other emission must be a ModuleScope.
        val initial = store.state.value
        if (initial !is ModuleScope) {
            store.events.offer(BaseBindingDialog(initial))
        }
        collector.emitAll(
            store.state
                .dropWhile { state -> initial !is ModuleScope && state === initial }
                .map { state -> (state as ModuleScope).value }
        )
    }
}
