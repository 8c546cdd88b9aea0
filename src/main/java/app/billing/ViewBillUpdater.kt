/*
 * Turns a value from one presenter stream into view changes on ViewBillFragment, with an index
 * fixed at construction that decides how the untyped value is cast and where it goes. Indexes 0 to
 * 3 take a list for one of the four adapters, 4 takes a number for the pay button label, 5 takes a
 * pair of flags that decides which containers show, and any higher index takes a Boolean for the
 * placeholder text. A value of the wrong type for its index fails the cast.
 */
package app.billing

import com.gourmetburgerkitchen.app.R
import app.rx2.CurrencyFormatter
import pricing.toPriceText
import extensions.setVisible

/** Applies one of the presenter's streams to the bill screen; [index] selects the stream. */
class ViewBillUpdater(
    private val fragment: ViewBillFragment,
    private val index: Int,
) : Function1<Any?, Unit> {

    /**
     * Called only for indexes 0 to 3; any index other than 0, 1 or 2 lands in the tips branch, so
     * index 3 fills the tips list.
     */
    private fun submitList(value: Any?) {
        val itemList = value as List<*>
        when (index) {
            0 -> {
                // An empty list hides the card but is still submitted, which clears the adapter.
                fragment.binding.itemsRvContainer.setVisible(itemList.isNotEmpty())
                fragment.itemsAdapter.submitList(itemList)
            }
            1 -> {
                fragment.binding.adjustmentsRvContainer.setVisible(itemList.isNotEmpty())
                fragment.adjustmentsAdapter.submitList(itemList)
            }
            2 -> {
                fragment.binding.paymentsRvContainer.setVisible(itemList.isNotEmpty())
                fragment.paymentsAdapter.submitList(itemList)
            }
            else -> {
                fragment.binding.tipsRvContainer.setVisible(itemList.isNotEmpty())
                fragment.tipsAdapter.submitList(itemList)
            }
        }
    }

    override fun invoke(value: Any?) {
        val pair: Pair<Boolean, Boolean>
        when (index) {
            0 -> submitList(value)
            1 -> submitList(value)
            2 -> submitList(value)
            3 -> submitList(value)
            4 -> {
                // Any Number is accepted: an Int of 12 becomes 12.0 before currency formatting.
                val amount = (value as Number).toDouble()
                fragment.binding.payBtn.text = fragment.resourceManager.getString(
                    R.string.view_bill_pay_btn,
                    CurrencyFormatter.formatCurrency(fragment.configDataManager, amount).toPriceText(),
                )
            }
            5 -> {
                pair = value as Pair<Boolean, Boolean>
                val isBillEmpty = pair.first
                val isMpoAllowed = pair.second
                // Worked cases: (true, false) hides the content and payments control and shows the
                // plain placeholder; (true, true) shows the MPO placeholder instead; (false,
                // either value) shows the content and hides both placeholders.
                fragment.binding.contentContainer.setVisible(isBillEmpty.not())
                fragment.binding.paymentsControlContainer.setVisible(isBillEmpty.not())
                fragment.binding.placeholderContainer.setVisible(isBillEmpty && isMpoAllowed.not())
                fragment.binding.mpoPlaceholderContainer.setVisible(isBillEmpty && isMpoAllowed)
            }
            else -> {
                // true selects the owner text and false the joiner text.
                val isHost = value as Boolean
                fragment.binding.placeholderTv.text = if (isHost) {
                    fragment.resourceManager.getString(R.string.view_bill_empty_placeholder_owner)
                } else {
                    fragment.resourceManager.getString(R.string.view_bill_empty_placeholder_joiner)
                }
            }
        }
    }
}
