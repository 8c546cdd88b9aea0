package app.locations2

import androidx.paging.PagingData
import app.locations2.LocationSearchFragment as BillFragment

/** A page set of the search results (paging's PagingData of the list's location items). */
private typealias UiEvent = PagingData<app.location2.LocationItem>

private suspend fun BillFragment.emitOverlay(item: UiEvent) {
    // The call suspends until the emitter accepts the event.
    stampValidator().emit(item)
}

/**
 * The collectLatest block StoreLoadContinuation runs for [owner]: hands each page set of the search
 * results to the screen's list ([emitOverlay]); a newer page set cancels the one being presented.
 */
class OverlayEmitCoroutine(private val owner: BillFragment, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(item: Any?) = owner.emitOverlay(item as UiEvent)
}
