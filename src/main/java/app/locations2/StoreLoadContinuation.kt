/*
 * Collects the owner fragment's presenter searchResultState, handing each value to an
 * OverlayEmitCoroutine built for that owner.
 */
package app.locations2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope

class StoreLoadContinuation(
    val owner: LocationSearchFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handler still running for an older value as soon as a newer
        // one arrives.
        owner.presenter.searchResultState.collectLatest(OverlayEmitCoroutine(owner, null))
    }
}
