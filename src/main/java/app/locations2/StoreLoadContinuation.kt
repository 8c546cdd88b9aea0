package app.locations2

import reflect.runtime.t
import tl.y_2

class StoreLoadContinuation(
    val owner: LocationSearchFragment
) {
    /**
     * Each call wraps owner in a fresh OverlayEmitCoroutine, with null as its second argument.
     */
    suspend operator fun invoke(scope: y_2) {
        t(owner.viewModel.uiState, OverlayEmitCoroutine(owner, null))
    }
}
