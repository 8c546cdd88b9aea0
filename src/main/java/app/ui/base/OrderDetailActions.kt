/*
 * Turns order-detail data into presenter work or list rows, with kind selecting the step. Kind 0
 * pushes a fetched order into refreshSubject. Kind 1 shows a fetch error on the active view. Kind
 * 2 turns a location id into a location fetch wrapped with the progress handler on initialSubject.
 * Kind 3 builds the item-detail rows, and any other kind builds the payment rows. Each row list
 * begins with a section header.
 */
package app.ui.base

import app.rx2.ErrorHandler
import app.order.OrderItemUtils
import app.order.ProductCalculations
import app.order.PaymentRow
import app.order.OrderItemRow
import app.order.SectionHeaderItem
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.order.OrderV4

internal class OrderDetailActions(private val presenter: ScreenViewModel, private val kind: Int) : (Any?) -> Any? {
    private fun buildItems(p1: OrderV4): List<Any> {
        // Kind 3 gives the item-detail list; every other kind reaching this method gives the
        // payments list.
        if (this.kind == 3) {
            val rxUtils = this.presenter
            val list = mutableListOf<Any>()
            val sectionHeader = rxUtils.resourceManager.getString(R.string.order_status_order_details)
            list.add(SectionHeaderItem(sectionHeader))
            // A null item list yields a list holding only the header.
            val items = p1.orderItems ?: emptyList()
            // Modifiers are grouped first, so each grouped item becomes one OrderItemRow carrying
            // its modifier summary.
            val grouped = OrderItemUtils.groupItemModifiers(items)
            val mapped = grouped.map { item ->
                val id = item.id
                val quantity = item.quantity
                val name = item.productName
                val summary = OrderItemUtils.getModifierSummary(item)
                val itemTotal = ProductCalculations.getItemTotalPrice(item).toDouble()
                OrderItemRow(
                    itemId = id,
                    quantity = quantity,
                    name = name,
                    modifiers = summary,
                    itemTotal = itemTotal
                )
            }
            list.addAll(mapped)
            return list
        } else {
            val presenter = this.presenter
            val list2 = mutableListOf<Any>()
            val rxUtils2 = presenter.resourceManager
            val sectionHeader2 = rxUtils2.getString(R.string.payment_item_payments)
            list2.add(SectionHeaderItem(sectionHeader2))
            val totals = p1.totals
            val rewards = totals?.discounts ?: 0.0
            // Rewards show for any non-zero value, negatives included, while charges and tips
            // below need a positive value.
            if (rewards != 0.0) {
                val rewardText = rxUtils2.getString(R.string.payment_item_rewards)
                list2.add(PaymentRow(rewards, rewardText))
            }
            val totals2 = p1.totals
            val charges = totals2?.charges ?: 0.0
            if (charges > 0.0) {
                val chargeText = rxUtils2.getString(R.string.payment_item_charges)
                list2.add(PaymentRow(charges, chargeText))
            }
            val totals3 = p1.totals
            val tip = totals3?.tips ?: 0.0
            if (tip > 0.0) {
                val tipText = rxUtils2.getString(R.string.payment_item_tip)
                list2.add(PaymentRow(tip, tipText))
            }
            val totals4 = p1.totals
            // Adds only taxes whose inclusive flag is false; for taxes of 1.5 (not inclusive) and
            // 2.0 (inclusive), the row shows 1.5.
            val includedTaxes = if (totals4 != null) totals4.taxes.sumOf { if (it.inclusive) 0.0 else it.amount } else 0.0
            if (includedTaxes > 0.0) {
                val taxText = rxUtils2.getString(R.string.payment_item_vat_included)
                list2.add(PaymentRow(includedTaxes, taxText))
            }
            val totals5 = p1.totals
            // Uses payments when totals exist and payments is non-zero, otherwise total, otherwise
            // 0.0; for payments 0.0 and total 12.5, the row shows 12.5.
            val paymentsTotal = if (totals5 != null && totals5.payments != 0.0) {
                p1.totals?.payments ?: 0.0
            } else {
                p1.totals?.total ?: 0.0
            }
            val totalText = rxUtils2.getString(R.string.checkout_totals_total)
            // The total row is always added, even when its amount is 0.0.
            list2.add(PaymentRow(paymentsTotal, totalText))
            return list2
        }
    }

    override fun invoke(p1: Any?): Any? {
        if (this.kind == 0) {
            val viewModel = this.presenter.refreshSubject
            val order = p1 as OrderV4
            viewModel.onNext(order)
            return Unit
        } else if (this.kind == 1) {
            val view = this.presenter.activeView
            // With no attached view, the error is dropped.
            if (view != null) {
                val render = p1 as Throwable
                (view as OrderDetailFragment).showError(render, true)
            }
            return Unit
        } else if (this.kind == 2) {
            val viewModel = this.presenter
            val id = p1 as String
            val fetch = viewModel.sdkHelper.fetchLocation(id, null)
            // Returns the composed stream without subscribing; the caller owns the subscription.
            return fetch.compose(ErrorHandler.progressSubjectAction(viewModel.initialSubject))
        } else if (this.kind == 3) {
            val order = p1 as OrderV4
            return buildItems(order)
        } else {
            // Kinds above 3 build the payments list.
            val order = p1 as OrderV4
            return buildItems(order)
        }
    }
}
