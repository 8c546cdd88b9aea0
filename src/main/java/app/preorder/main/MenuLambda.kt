/*
 * Implements the presenter's menu steps as one function object selected by kind: toggling the
 * loading flag, publishing the menu rows and their category list, choosing the product stream for
 * a category group, and building the flat row lists the menu shows. Row lists hold a header row
 * per category followed by its product rows, or one recent-orders header followed by an order row
 * per order. Kinds 3 and 7 both route through groupStream but take different branches there, and
 * kind 6 is created inside groupStream as its switchMap step.
 */
package app.preorder.main

import bifunctions.PairCombiner

import com.gourmetburgerkitchen.app.R

import grouplambdas.GroupMatcher

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.internal.operators.observable.d1_2

import kotlin.jvm.internal.Lambda

import app.checkout.flow.ListMapper

import app.menu.filter.CategoryHeaderRow
import app.menu.filter.MenuCategory
import app.menu.filter.ProductRow
import app.menu.filter.RecentOrderRow

import app.order.MenuCategoryGroup as CategoryGroup
import app.order.CategoryWithProducts
import app.locations2.FilterFunctions
import app.order.RecentOrder

import optional.OptionalValue

import app.preorder.FunctionAdapter
import app.preorder.PreOrderStepFunction

class MenuLambda(
    @JvmField val viewModel: PreorderPresenterImpl,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 1 ignores the list and only ends loading; every other kind needs a non-null list, since
     * menu!! throws on null.
     */
    fun handleMenuList(menu: List<*>?) {
        when (kind) {
            1 -> viewModel.loadingSubject.onNext(false)

            else -> {
                // Categories are published before the rows, so a reader reacting to
                // categoriesSubject already finds the matching category list, as emitVisibleItem
                // in PreOrderMainFragment reads both values.
                val subject = viewModel.selectedCategorySubject
                subject.onNext(
                    menu!!.filterIsInstance<CategoryHeaderRow>()
                        .map { it.category },
                )
                viewModel.categoriesSubject.onNext(menu)
            }
        }
    }

    fun groupStream(group: Any?): ObservableSource<*> {
        val presenter = viewModel
        return when (kind) {
            // Kind 3: no group flattens every category, DEFAULT yields one empty list, and any
            // other group keeps what GroupMatcher accepts for it.
            3 -> {
                val categoryGroup = group as CategoryGroup?
                if (categoryGroup == null) {
                    d1_2(
                        presenter.preOrderUseCase.categoriesWithProducts,
                        FunctionAdapter(6, PreOrderStepFunction.FLATTEN_MENU),
                        0
                    )
                } else if (categoryGroup === CategoryGroup.DEFAULT) {
                    Observable.just(emptyList<Any>())
                } else {
                    d1_2(
                        presenter.preOrderUseCase.categoriesWithProducts,
                        FunctionAdapter(7, GroupMatcher(15, categoryGroup)),
                        0
                    )
                }
            }

            else -> {
                // Other kinds: no group streams all products, DEFAULT pairs categories with the
                // active filters, and a specific group depends on errorSubject.
                val categoryGroup = group as CategoryGroup?
                if (categoryGroup == null) {
                    presenter.preOrderUseCase.allProducts
                } else if (categoryGroup === CategoryGroup.DEFAULT) {
                    val useCase = presenter.preOrderUseCase
                    Observable.combineLatest(
                        useCase.categoriesWithProducts,
                        useCase.activeFilters,
                        PairCombiner(FilterFunctions.FILTER_GROUP_PRODUCTS, 18)
                    )
                } else {
                    // Each errorSubject value switches to a new inner stream through kind 6: true
                    // gives allProducts, false a single empty list, and switchMap drops the
                    // previous inner stream.
                    presenter.errorSubject.switchMap<Any>(FunctionAdapter(9, MenuLambda(presenter, 6)))
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        // Shared by kind 6 and the recent-orders branch as their empty result.
        var result: Any = emptyList<Any>()
        val presenter = viewModel
        return when (kind) {
            0 -> {
                presenter.loadingSubject.onNext(true)
                Unit
            }

            1 -> {
                handleMenuList(p1 as List<*>?)
                Unit
            }

            2 -> {
                handleMenuList(p1 as List<*>?)
                Unit
            }

            3 -> groupStream((p1 as OptionalValue<*>).value)

            4 -> {
                val menu = p1 as List<*>
                val filters = presenter.preOrderUseCase.filterOptions
                d1_2(filters, FunctionAdapter(8, ListMapper(menu, 1)), 0)
            }

            5 -> {
                val pair = p1 as Pair<*, *>
                // Only the first element of the pair is used; a null first throws.
                val groups = (pair.first as List<CategoryWithProducts>?)!!

                // Capacity is one header plus the products per group: groups with 3 and 0 products
                // give 3+1+0+1 = 5 rows, a header, three products and a lone header.
                var size = 0
                for (group in groups) {
                    size += group.products.size + 1
                }

                val rows = ArrayList<Any>(size)
                for (group in groups) {
                    val category = group.category
                    val id = category.id
                    val title = category.title
                    rows.add(CategoryHeaderRow(MenuCategory(id, title), null))
                    for (product in group.products) {
                        // The basket quantity is read when the rows are built, so later basket
                        // changes show only after the rows are rebuilt.
                        val quantity = presenter.preOrderUseCase.quantityInBasket(product)
                        rows.add(ProductRow(product, quantity, null))
                    }
                }
                rows
            }

            6 -> {
                if (p1 as Boolean) presenter.preOrderUseCase.allProducts else Observable.just(result)
            }

            7 -> groupStream((p1 as OptionalValue<*>).value)

            else -> {
                val orders = p1 as List<*>
                // An empty order list returns the initial empty list, so no recent-orders header
                // appears.
                if (orders.isNotEmpty()) {
                    // One header plus one row per order: two orders give three rows.
                    val rows = ArrayList<Any>(orders.size + 1)
                    result = rows
                    val title = presenter.context.getString(R.string.menu_category_recent_orders)
                    // The null id marks this header; emitVisibleItem maps every RecentOrderRow to
                    // the category whose id is null.
                    rows.add(CategoryHeaderRow(MenuCategory(null, title), null))
                    for (order in orders as List<RecentOrder>) {
                        rows.add(RecentOrderRow(order))
                    }
                }
                result
            }
        }
    }

}
