/*
 * Renders each new list of (item, selected) pairs. The nutrition note shows only if some product
 * has an option found by findAvailableOption, and then the list goes to the fragment's adapter.
 */
package app.cart.ui

import extensions.setVisible
import app.order.ProductCalculations
import app.order.RecentOrderItem

class RecentOrderItemsObserver(
  private val fragment: RecentOrderItemsFragment,
) : (List<Pair<RecentOrderItem, Boolean>>) -> Unit {
  override fun invoke(value: List<Pair<RecentOrderItem, Boolean>>) {
    fragment.binding.nutritionNoteTv.setVisible(value.any {
      ProductCalculations.findAvailableOption(it.first.product) != null
    })
    fragment.adapter.submitList(value)
  }
}
