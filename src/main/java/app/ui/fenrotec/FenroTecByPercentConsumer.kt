/*
 * Performs one of eleven view updates on the bill-split fragment, chosen by caseId when the
 * instance is created, with p1 being the value emitted by the stream or listener it is attached
 * to. Cases 0 to 9 write into the fragment's binding, and any other caseId sends the value back to
 * the presenter as a ClearSessionEvent. Each case casts p1 to the type its source emits, so
 * attaching an instance to a stream of another type fails with ClassCastException.
 */
package app.ui.fenrotec

import app.checkout4.FenroTecByPercentBinding
import rx.adapters.ClearSessionEvent
import app.format.PriceFormatUtils
import app.rx2.CurrencyFormatter
import app.ui.fenrotec.FenroTecByPercentFragment.Companion.binding
import app.util.ViewUtils

import com.gourmetburgerkitchen.app.R

import kotlin.jvm.internal.Lambda

// caseId selects which update of the bill split screen this callback performs
class FenroTecByPercentConsumer(
    private val host: FenroTecByPercentFragment,
    private val caseId: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * when is used as an expression here, so every branch ends in Unit to give invoke its Unit
     * result.
     */
    override fun invoke(p1: Any?) = when (caseId) {
        0 -> {
            val bDone = p1 as Boolean
            // When bDone is true, both selectors and the price icon are hidden and the cancel
            // button is shown; when it is false, the reverse happens.
            ViewUtils.setVisible(binding(host).splitCountSelectorContainer, !bDone)
            ViewUtils.setVisible((host.viewBinding() as FenroTecByPercentBinding).splitCoversSelectorContainer, !bDone)
            ViewUtils.setVisible((host.viewBinding() as FenroTecByPercentBinding).yourPriceIv, !bDone)
            ViewUtils.setVisible((host.viewBinding() as FenroTecByPercentBinding).cancelCustomAmountBtn, bDone)
            // Only when bDone is false are the keyboard hidden and focus removed from yourPriceEt.
            if (!bDone) {
                ViewUtils.hideKeyboard((host.viewBinding() as FenroTecByPercentBinding).yourPriceEt)
                (host.viewBinding() as FenroTecByPercentBinding).yourPriceEt.clearFocus()
            }
            Unit
        }
        1 -> {
            // The Triple is read in the order yourPrice, amount-valid flag, order price, matching
            // the argument order of the fragment's combineLatest.
            val (yourPrice, isAmountValid, orderPrice) = p1 as Triple<Double, Boolean, Double>
            binding(host).payBtn.isEnabled = isAmountValid
            (host.viewBinding() as FenroTecByPercentBinding).payBtn.text = if (isAmountValid) {
                // A valid amount puts yourPrice on the pay label. For example, yourPrice 12.5 with
                // valid true gives the pay string with 12.5 formatted for the tenant's currency.
                host.appResources().getString(
                    R.string.bill_split_by_percent_pay_btn,
                    PriceFormatUtils.formatForDisplay(CurrencyFormatter.currencyFormat(host.tenantConfig(), yourPrice))
                )
            } else if (yourPrice > 0.0) {
                // An invalid but positive amount shows orderPrice instead. For example, yourPrice
                // 60.0, valid false and orderPrice 40.0 put the formatted 40.0 in the label.
                host.appResources().getString(
                    R.string.bill_split_by_custom_invalid_btn,
                    PriceFormatUtils.formatForDisplay(CurrencyFormatter.currencyFormat(host.tenantConfig(), orderPrice))
                )
            } else {
                // An invalid amount that is zero or negative gets the empty-amount label, which
                // has no price in it.
                host.appResources().getString(R.string.bill_split_by_custom_empty_btn)
            }
            Unit
        }
        2 -> {
            // Casting to Number accepts any boxed numeric type, so both Int and Double emissions
            // work in cases 2 to 5 and in the else branch.
            val price = (p1 as Number).toDouble()
            binding(host).orderPriceTv.text = CurrencyFormatter.currencyFormat(host.tenantConfig(), price)
            Unit
        }
        3 -> {
            val coverCount = (p1 as Number).toInt()
            binding(host).splitCoversTv.text = coverCount.toString()
            Unit
        }
        4 -> {
            val splitCount = (p1 as Number).toInt()
            binding(host).splitCountTv.text = splitCount.toString()
            Unit
        }
        5 -> {
            val yourPrice = (p1 as Number).toDouble()
            // The label uses ViewUtils.generalize(yourPrice), while the edit text below gets the
            // raw yourPrice. The listener is detached before setMoneyAmount and restored
            // afterwards, so while the amount is being set no change listener is attached, and
            // host.amountListener cannot push the value back into customAmountEvents.
            binding(host).payBtn.text = host.appResources().getString(
                R.string.bill_split_by_percent_pay_btn,
                PriceFormatUtils.formatForDisplay(CurrencyFormatter.currencyFormat(host.tenantConfig(), ViewUtils.generalize(yourPrice)))
            )
            (host.viewBinding() as FenroTecByPercentBinding).yourPriceEt.setMoneyChangeListener(null)
            (host.viewBinding() as FenroTecByPercentBinding).yourPriceEt.setMoneyAmount(yourPrice)
            (host.viewBinding() as FenroTecByPercentBinding).yourPriceEt.setMoneyChangeListener(host.amountListener)
            Unit
        }
        6 -> {
            // Cases 6 to 9 only set the enabled state of the four plus and minus buttons, one
            // button per case.
            val isEnabled = p1 as Boolean
            binding(host).decSplitCoversBtn.isEnabled = isEnabled
            Unit
        }
        7 -> {
            val isEnabled = p1 as Boolean
            binding(host).incSplitCoversBtn.isEnabled = isEnabled
            Unit
        }
        8 -> {
            val isEnabled = p1 as Boolean
            binding(host).decSplitCountBtn.isEnabled = isEnabled
            Unit
        }
        9 -> {
            val isEnabled = p1 as Boolean
            binding(host).incSplitCountBtn.isEnabled = isEnabled
            Unit
        }
        else -> {
            // Reached by caseId 10, which is the fragment's amountListener, and by any other
            // caseId outside 0 to 9.
            val newAmount = (p1 as Number).toDouble()
            host.presenter().customAmountEvents.onNext(ClearSessionEvent(newAmount))
            Unit
        }
    }
}
