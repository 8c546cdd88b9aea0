package app.checkout3

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class ConfigStateCollector(
  private val store: ConfigStore
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        // The state is read once; later emissions identical to this value are skipped unless it
        // is a ModuleScope or closed (BasketItem); a failed or closed state throws its exception.
        val initial = store.state.value
        if (initial !is ModuleScope) {
            store.events.offer(BaseBindingDialog(initial))
        }
        collector.emitAll(
            store.state
                .dropWhile { state -> initial !is ModuleScope && initial !is BasketItem && state === initial }
                .map { state ->
                    when (state) {
                        is BaseBottomSheetDialog -> throw state.exception
                        is BasketItem -> throw state.exception
                        else -> (state as ModuleScope).value
                    }
                }
        )
    }
}
