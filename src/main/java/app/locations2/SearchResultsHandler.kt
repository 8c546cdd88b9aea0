package app.locations2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import app.location2.LocationItem
import app.rx3.ButtonClickAction

/**
 * The view model's search (kind 1, the only one used): for each search request the combined inputs
 * build, the pages of its results, loaded by the store search paging source (ButtonClickAction
 * selector 4 makes it for the view model and the request). A newer request replaces the older one's
 * pages (the view model runs it through flatMapLatest). The second argument is the continuation slot of the
 * compiled suspend lambda, unused.
 */
class SearchResultsHandler(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val viewModel: LocationsViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(request: Any?): Any? =
        Pager(PagingConfig(pageSize = PAGE_SIZE), null) {
            ButtonClickAction(viewModel, 4, request).invoke() as PagingSource<String, LocationItem>
        }.flow

    private companion object {
        /** The decompiled code does not show the page size: the same as the actions history pager (ActionsSummaryModel, 20); the store search caps a page at 100. */
        const val PAGE_SIZE = 20
    }
}
