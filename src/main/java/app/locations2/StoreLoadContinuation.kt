package app.locations2

import reflect.runtime.t
import kotlinx.coroutines.CoroutineScope

class StoreLoadContinuation(
    val owner: LocationSearchFragment
) {
    /**
     * Each call wraps owner in a fresh OverlayEmitCoroutine, with null as its second argument.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        t(owner.viewModel.uiState, OverlayEmitCoroutine(owner, null))
    }
}
