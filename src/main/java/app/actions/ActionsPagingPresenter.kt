package app.actions

import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import product.menu.ActionSummary

/**
 * The history list's pages (paging-common's presenter, as a PagingDataAdapter keeps them): each time
 * the pages change, the loaded items go to the adapter's list.
 */
class ActionsPagingPresenter(private val adapter: ActionsAdapter) :
    PagingDataPresenter<ActionSummary>(Dispatchers.Main, null) {

    init {
        addOnPagesUpdatedListener { adapter.submitList(snapshot().items) }
    }

    override suspend fun presentPagingDataEvent(event: PagingDataEvent<ActionSummary>) {
        // The list is handed on once the pages are updated (the listener above).
    }
}

/** Shows the pages of [pagingData] until it is cancelled (a newer one is collected instead). */
@Suppress("UNCHECKED_CAST")
suspend fun ActionsAdapter.submitData(pagingData: Any?) {
    // The view model's summary flow is untyped; it gives PagingData<ActionSummary>.
    pages.collectFrom(pagingData as PagingData<ActionSummary>)
}
