// Stand-in for paging's RxPagingSource (the RxJava 2 paging artifact is not on the class path), under the
// name app/rx3/ButtonClickAction.kt gives it (kinds 2 and 4 build the paging sources of the actions summary
// and the store search; i1.b_2 and app.single.await.b_2 are the same class under the names the sources
// extend). A real PagingSource: the Pager's load runs the source's Single (d, RxPagingSource.loadSingle)
// and hands on its result, getRefreshKey runs the source's a (which gives no key: a refresh starts from
// the first page). The sources give their pages as listing.ListPage and failed loads as
// app.checkout.flow.FailedState; these become paging's LoadResult.Page (no previous key: the pages only
// append) and LoadResult.Error.
package viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.checkout.flow.FailedState
import app.checkout.flow.b4_2
import app.checkout.flow.g4_2
import io.reactivex.SingleSource
import kotlinx.coroutines.rx2.await
import listing.ListPage

abstract class BaseViewModel : PagingSource<Any, Any>() {

    /** RxPagingSource.loadSingle: the Single of one page's result for [params]. */
    abstract fun d(params: b4_2): io.reactivex.x_2<*>

    /** RxPagingSource.getRefreshKey. */
    abstract fun a(state: g4_2)

    @Suppress("UNCHECKED_CAST")
    final override suspend fun load(params: LoadParams<Any>): LoadResult<Any, Any> =
        when (val result = (d(b4_2(params)) as SingleSource<Any?>).await()) {
            is ListPage -> LoadResult.Page(result.items as List<Any>, null, result.nextKey)
            is FailedState -> LoadResult.Error(result.error)
            else -> result as LoadResult<Any, Any>
        }

    final override fun getRefreshKey(state: PagingState<Any, Any>): Any? {
        a(g4_2(state))
        return null
    }
}
