package ui.preorder

import app.menu.filter.CategoryHeaderRow
import app.menu.filter.MenuCategory
import app.menu.filter.ProductRow
import app.order.CategoryWithProducts
import app.preorder.PreOrderStepFunction
import io.reactivex.Observable
import io.reactivex.n_2
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The menu search presenter's steps; kind picks the step and what [invoke] receives:
 * - 0: a query; whether it is long enough to be searched;
 * - 5: a changed query; it is handed on once the user has stopped typing for [QUERY_DELAY_MS];
 * - 6: that query, which becomes the presenter's selection (the query the results are for);
 * - 3: the menu's category groups; each selected query is paired with them;
 * - 4: (groups, query); the result rows: each category with products whose title holds the query,
 *   as a header and its product rows, or no rows for a query shorter than the minimum;
 * - 1: the rows, before they are shown: results are in, so the screen stops loading;
 * - 2: the rows, which the search list shows.
 */
class SearchCallback(private val presenter: PreOrderPresenter, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> isSearchable(p1 as String)
        1 -> presenter.started.onNext(true)
        2 -> presenter.searchResults.onNext(p1 as List<*>)
        3 -> {
            val groups = p1
            n_2.wrap(presenter.selection.map { query -> Pair(groups, query) })
        }
        4 -> {
            val pair = p1 as Pair<*, *>
            resultRows(pair.first, pair.second as String)
        }
        5 -> {
            val query = p1 as String
            n_2.wrap(Observable.timer(QUERY_DELAY_MS, TimeUnit.MILLISECONDS, Schedulers.computation()).map { query })
        }
        else -> presenter.selection.onNext(p1 as String)
    }

    private fun isSearchable(query: String): Boolean = query.trim().length >= PreOrderPresenter.MIN_QUERY_LENGTH

    @Suppress("UNCHECKED_CAST")
    private fun resultRows(groups: Any?, query: String): List<Any> {
        if (!isSearchable(query)) return emptyList()
        val needle = query.trim().lowercase(Locale.ROOT)
        val categories = PreOrderStepFunction(23).invoke(groups) as List<CategoryWithProducts>
        val rows = ArrayList<Any>()
        for (entry in categories) {
            val matches = entry.products.filter { it.title?.lowercase(Locale.ROOT)?.contains(needle) == true }
            if (matches.isEmpty()) continue
            rows.add(CategoryHeaderRow(MenuCategory(entry.category.id, entry.category.title), null))
            for (product in matches) {
                rows.add(ProductRow(product, presenter.preOrderUseCase.quantityInBasket(product), null))
            }
        }
        return rows
    }

    private companion object {
        const val QUERY_DELAY_MS = 300L
    }
}
