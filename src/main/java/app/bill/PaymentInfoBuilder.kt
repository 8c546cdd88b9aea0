/*
 * Builds the ordered rows of a bill checkout summary from the totals, the split criterion, the
 * tip, the gift card and the amount to pay. The rows come in a fixed order: cost, discounts,
 * earlier payments, charges, each tax part, tip, gift card, total to pay and remaining balance.
 * Every row except cost and total to pay appears only when its condition holds. Only the last two
 * rows carry true as their third argument. The fourth parameter is never read, and the imported
 * OptionalValue is used under the alias ClearSessionEvent.
 */
package app.bill

import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import app.model2.PaymentItem
import app.model2.ResponseStatus
import app.order2.AmountFilter
import app.order2.CheckoutTotals
import app.order2.Criterion
import app.order2.ItemIdsFilter
import app.order2.RangeFilter
import app.checkout2.CheckoutPaymentInfo
import app.checkout2.CheckoutTip
import optional.OptionalValue as ClearSessionEvent
import app.tenant.AppResources
import kotlin.math.abs

/**
 * Implements a seven-argument function type, so an instance can be passed wherever such a function
 * is expected.
 */
class PaymentInfoBuilder(val context: AppResources) :
    (List<PaymentItem>, CheckoutTotals, ClearSessionEvent<Criterion?>, ClearSessionEvent<*>, ClearSessionEvent<CheckoutTip?>, ClearSessionEvent<GiftCardDataResponse?>, Double) -> List<CheckoutPaymentInfo> {

    override fun invoke(
        paymentItems: List<PaymentItem>,
        totals: CheckoutTotals,
        splitCriteria: ClearSessionEvent<Criterion?>,
        ignored: ClearSessionEvent<*>,
        tip: ClearSessionEvent<CheckoutTip?>,
        giftCardInfo: ClearSessionEvent<GiftCardDataResponse?>,
        toPay: Double

    ): List<CheckoutPaymentInfo> {
        // A null criterion means the bill is not split, which selects the plain items label and
        // enables the earlier-payments row.
        val criteria: Criterion? = splitCriteria.value as Criterion?
        val tipAmount = if (tip.value != null) totals.tip else 0.0

        val paymentInfoList = mutableListOf<CheckoutPaymentInfo>().apply {
            // RangeFilter and AmountFilter share the percentage label, ItemIdsFilter gets the
            // by-item label, and null or any other criterion gets the plain items label.
            val costStringId = when (criteria) {
                is RangeFilter, is AmountFilter -> {
                    R.string.bill_checkout_payment_info_split_by_percentage
                }
                is ItemIdsFilter -> {
                    R.string.bill_checkout_payment_info_split_by_item
                }

                else -> {
                    R.string.bill_checkout_payment_info_items
                }
            }
            add(CheckoutPaymentInfo(context.getString(costStringId), totals.cost, false))
            // Skipped when discounts are null or exactly 0.0; a negative value still gets a row.
            totals.discounts?.takeIf { it != 0.0 }?.let {
                add(
                    CheckoutPaymentInfo(
                        context.getString(R.string.bill_checkout_payment_info_discounts),
                        it,
                        false
                    )
                )
            }
            if (criteria == null) {
                paymentItems.filter {
                    it.itemType == ResponseStatus.PAYMENT_RECORD
                }.also {
                    // Sums price times count of the payment records as a negative total, then
                    // takes its magnitude. For example, records 10.0×1 and 5.0×2 give -20.0, which
                    // becomes 20.0, and the row shows -20.0.
                    var payments = 0.0
                    it.forEach { payment ->
                        payments -= payment.price * payment.count
                    }
                    if (payments < 0) payments = abs(payments)
                    // A zero total, including the case with no payment records, adds no row.
                    if (payments > 0.0) {
                        add(
                            CheckoutPaymentInfo(
                                context.getString(R.string.bill_checkout_payment_info_payments),
                                -payments,
                                false
                            )
                        )
                    }
                }
            }
            // Same rule as discounts: null or 0.0 is skipped.
            totals.charges?.takeIf { it != 0.0 }?.let {
                add(
                    CheckoutPaymentInfo(
                        context.getString(R.string.bill_checkout_payment_info_charges),
                        it,
                        false
                    )
                )
            }
            totals.taxToAdd?.forEach {
                // Each element is cast to TaxPart and its name becomes the label, so an element of
                // any other type throws.
                add(CheckoutPaymentInfo((it as com.dorvono.peppersdk.model.order.OrderTotals.TaxPart).name, it.amount, false))
            }
            if (tipAmount > 0.0) {
                add(
                    CheckoutPaymentInfo(
                        context.getString(R.string.bill_checkout_payment_info_tip),
                        tipAmount,
                        false
                    )
                )
            }
            // Both conditions must hold: gift card info is present and giftCardPayment is
            // positive. The amount is shown negated as a deduction.
            giftCardInfo.value?.let {
                totals.giftCardPayment?.takeIf { it > 0 }?.let { amount ->
                    add(
                        CheckoutPaymentInfo(
                            context.getString(R.string.bill_checkout_payment_info_giftcard),
                            -amount,
                            false
                        )
                    )
                }
            }
            // Always added, using the toPay argument rather than a field of totals.
            add(
                CheckoutPaymentInfo(
                    context.getString(R.string.bill_checkout_payment_info_total_to_pay),
                    toPay,
                    true
                )
            )

            // Added only for a positive balance, so a zero or negative balance produces no final
            // row.
            totals.remainingBalance?.takeIf { it > 0.0 }?.let {
                add(
                    CheckoutPaymentInfo(
                        context.getString(R.string.bill_checkout_payment_info_remaining_balance),
                        it,
                        true
                    )
                )
            }
        }
        return paymentInfoList
    }
}
