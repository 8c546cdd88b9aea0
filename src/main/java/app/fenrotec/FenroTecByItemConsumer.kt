package app.fenrotec

import app.binding.ProductAdapter
import app.checkout.flow.CheckoutRuleLambda
import app.format.formatForDisplay
import app.order2.SplittableOrderItem
import app.rx2.CurrencyFormatter
import app.util.ViewUtils
import com.gourmetburgerkitchen.app.R
import kotlin.jvm.internal.Lambda

/**
 * The stream steps of the split-by-item screen, picked by kind. The streams run on a background
 * scheduler, so the view updates are posted to the screen's main thread.
 * - 0 maps the bill's items to a Pair of (paid items, unpaid items);
 * - 1 shows the paid items in the payments list (hidden when there are none) and hides the
 *   claim-all/none button when nothing is left to claim;
 * - 2 takes (amount to pay, has claimed items): the confirm button shows the amount and is enabled
 *   only with claimed items;
 * - 3 takes (unpaid items, claim running): the items list, the payer's items first, and the
 *   claim-all/none button disabled while a claim runs.
 */
class FenroTecByItemConsumer(private val fragment: FenroTecByItemFragment, private val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val items = value as List<*>
                return items.partition { (it as SplittableOrderItem).paid }
            }
            1 -> {
                val (paid, unpaid) = value as Pair<*, *>
                val paidItems = paid as List<*>
                val unpaidItems = unpaid as List<*>
                val binding = fragment.binding
                binding.root.post {
                    (binding.paymentsList.adapter as ProductAdapter).submitList(paidItems)
                    ViewUtils.setVisible(binding.paymentsList, paidItems.isNotEmpty())
                    binding.backButton?.let { ViewUtils.setVisible(it, unpaidItems.isNotEmpty()) }
                }
            }
            2 -> {
                val (amount, hasClaims) = value as Pair<*, *>
                val binding = fragment.binding
                val text = fragment.resourceManager.getString(R.string.bill_split_by_item_pay_btn,
                        formatForDisplay(CurrencyFormatter.currencyFormat(fragment.configDataManager, amount as Double)))
                binding.root.post {
                    binding.confirmButton.text = text
                    binding.confirmButton.isEnabled = hasClaims as Boolean
                }
            }
            else -> {
                val (unpaid, claimRunning) = value as Pair<*, *>
                // CheckoutRuleLambda kind 4 puts the items the payer claimed first.
                val comparator = CheckoutRuleLambda(4, fragment)
                val sorted = (unpaid as List<*>).sortedWith { first, second -> comparator.invoke(first, second) as Int }
                val binding = fragment.binding
                binding.root.post {
                    (binding.itemsList.adapter as ProductAdapter).submitList(sorted)
                    binding.backButton?.isEnabled = !(claimRunning as Boolean)
                }
            }
        }
        return Unit
    }
}
