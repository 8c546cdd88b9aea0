/*
 * Turns values from the custom-amount screen's streams into presenter input or UI updates. The
 * integer kind is fixed at construction and picks the branch. Kind 0 pushes each typed amount into
 * the presenter's balance subject. Kind 1 writes a formatted balance into the balance text. Any
 * other kind expects a triple and sets the confirm button's enabled state and label. The fragment
 * creates one instance of each kind in setupViews, and every branch reads the fragment's binding.
 */
package app.caldatec

import app.rx2.CurrencyFormatter
import com.gourmetburgerkitchen.app.R
import app.format.PriceFormatUtils
import kotlin.Triple as ValueTriple

class FenroTecAmountListener(private val fragment: FenroTecCustomFragment, private val kind: Int) : kotlin.Function1<Any?, Unit> {
        override fun invoke(amount: Any?) {
            // Kinds 0 and 1 cast the value to Number, and every other kind casts it to a triple,
            // so a value of the wrong shape throws ClassCastException here.
            when (kind) {
                0 -> onAmountChanged((amount as Number).toDouble())
                1 -> onAmountChanged((amount as Number).toDouble())
                else -> fragment.showConfirmState(amount as ValueTriple<Double, Boolean, Double>)
            }
        }

        fun onAmountChanged(amount: Double) {
            when (kind) {
                0 -> fragment.publishAmount(amount)
                else -> fragment.showBalance(amount)
            }
        }

        private fun FenroTecCustomFragment.publishAmount(amount: Double) {
            presenter.balanceSubject.onNext(amount)
        }

        private fun FenroTecCustomFragment.showConfirmState(triple: ValueTriple<Double, Boolean, Double>) {
            // The triple's order is user amount, validity flag, minimum payable amount.
            val (userAmount: Double, isValid: Boolean, minPayable: Double) = triple
            binding.run {
                confirmBtn.isEnabled = isValid

                // Validity wins first. An invalid non-zero amount, for example 5.0, shows the
                // invalid label with minPayable formatted. An invalid 0.0 or a negative amount
                // shows the empty label.
                val nextLabel: String = when {
                    isValid -> {
                        appResources.getString(
                            R.string.bill_split_by_percent_pay_btn,
                            PriceFormatUtils.format(CurrencyFormatter.formatCurrency(tenantConfig, userAmount))
                        )
                    }

                    userAmount > 0.0 -> {
                        appResources.getString(
                            R.string.bill_split_by_custom_invalid_btn,
                            PriceFormatUtils.format(CurrencyFormatter.formatCurrency(tenantConfig, minPayable))
                        )

                    }

                    else -> appResources.getString(R.string.bill_split_by_custom_empty_btn)

                }

                confirmBtn.text = nextLabel
            }
        }

        private fun FenroTecCustomFragment.showBalance(amount: Double) {
            binding.run {
                balanceTv.text = CurrencyFormatter.formatCurrency(tenantConfig, amount)
            }
        }

}
