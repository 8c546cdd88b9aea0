/*
 * Holds two handlers for lists of (item, selected) pairs: one republishes a list into the view
 * model's configStateSubject, and the other totals the ticked items.
 */
package app.cart.ui

import app.order.ProductCalculations
import app.order.RecentOrderItem

class RecentOrderItemsSummarizer(
  private val viewModel: ConfigViewModel,
) : (List<Pair<RecentOrderItem, Boolean>>) -> Unit {
  override fun invoke(value: List<Pair<RecentOrderItem, Boolean>>) {
    viewModel.configStateSubject.onNext(value)
  }
}

/** Sums the quantity and the price of the selected items. */
class RecentOrderItemsTotals : (List<Pair<RecentOrderItem, Boolean>>) -> Pair<Int, Double> {
  override fun invoke(value: List<Pair<RecentOrderItem, Boolean>>): Pair<Int, Double> {
    val selectedItems = value.filter { it.second }.map { it.first }
    val quantity = selectedItems.sumOf { it.quantity }
    // Each ticked item adds its calculatePrice result times its quantity. For example, ticked
    // items at 4.50 × 2 and 3.00 × 1 give (3, 12.0), while unticked items count toward neither
    // figure and an empty list gives (0, 0.0).
    val subtotal = selectedItems.sumOf {
      ProductCalculations.calculatePrice(it.product) * it.quantity
    }
    return Pair(quantity, subtotal)
  }
}
