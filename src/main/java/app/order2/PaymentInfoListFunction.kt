/*
 * Serves two combiners, chosen by type. With 0, obj is a BillViewModel, and the order plus the
 * unwrapped criterion, tip, gift card and award go to listValidator.calculateTotals. Otherwise obj
 * is a PreOrderCheckoutPresenter, and the order and prepared CheckoutTotals become summary rows.
 * The rows come in this order: item cost, charges, discounts, award, tax parts, tip, gift card and
 * total to pay.
 */
package app.order2

import app.checkout.PreOrderCheckoutPresenter
import app.checkout2.CheckoutAward
import app.checkout2.CheckoutPaymentInfo
import app.checkout2.CheckoutTip
import optional.OptionalValue as ClearSessionEvent
import app.payment.AdjustmentType
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.users.Tip

 class PaymentInfoListFunction(val type: Int, val obj: Any) :
    Function5<OrderV4, Any?, Any?, Any?, Any?, Any> {
    override fun invoke(
        p1: OrderV4,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?

    ): Any {
        // 0 delegates to the bill view model; any other value builds the rows from the presenter's totals
        return when (type) {
            0 -> {
                val billViewModel = obj as BillViewModel
                // Each of p2 to p5 must be a ClearSessionEvent or the cast fails, and an empty
                // wrapper passes null for that part.
                billViewModel.listValidator.calculateTotals(
                    p1,
                    (p2 as ClearSessionEvent<*>).value as Criterion?,
                    (p3 as ClearSessionEvent<*>).value as Tip?,
                    (p4 as ClearSessionEvent<*>).value as GiftCardDataResponse?,
                    (p5 as ClearSessionEvent<*>).value as CheckoutAward?,
                    billViewModel.tipManager.get() as app.checkin2.TipManager
                )
            }
            else -> {
                // In this branch, p2 is the computed CheckoutTotals itself, not a wrapper.
                val totals = p2 as CheckoutTotals
                (p3 as ClearSessionEvent<*>).value as CheckoutTip?
                val giftCard = (p4 as ClearSessionEvent<*>).value as GiftCardDataResponse?
                val award = (p5 as ClearSessionEvent<*>).value as CheckoutAward?
                val presenter = obj as PreOrderCheckoutPresenter
                val list = ArrayList<CheckoutPaymentInfo>()
                // Deleted and allocation adjustments are left out, and other adjustment types get
                // no row. A null adjustments list adds no rows.
                val charges = p1.adjustments?.filter {
                    !it.isDeleted && !it.isAllocation && it.adjustmentType == AdjustmentType.CHARGE
                }
                val discounts = p1.adjustments?.filter {
                    !it.isDeleted && !it.isAllocation && it.adjustmentType == AdjustmentType.DISCOUNT
                }
                val strings = presenter.resourceManager
                list.add(
                    CheckoutPaymentInfo(
                        strings.getString(R.string.bill_checkout_payment_info_items),
                        totals.cost,
                        false
                    )
                )
                charges?.forEach {
                    // Row amount is quantity times unit value, e.g. 2 × 1.75 = 3.50; its tax is
                    // listed in the tax rows.
                    list.add(CheckoutPaymentInfo(it.description, it.quantity * it.value, false))
                }
                // Discount rows use the same product and keep the value's own sign, with no
                // negation here.
                discounts?.forEach {
                    list.add(CheckoutPaymentInfo(it.description, it.quantity * it.value, false))
                }
                if (award != null) {
                    // The award row shows totalValue as it is stored.
                    list.add(CheckoutPaymentInfo(award.description, award.totalValue, false))
                }
                (totals.taxToAdd as List<com.dorvono.peppersdk.model.order.OrderTotals.TaxPart>?)?.forEach { part ->
                    list.add(CheckoutPaymentInfo(part.name, part.amount, false))
                }
                // A zero or negative tip gets no row.
                if (totals.tip > 0.0) {
                    list.add(
                        CheckoutPaymentInfo(
                            strings.getString(R.string.bill_checkout_payment_info_tip),
                            totals.tip,
                            false
                        )
                    )
                }
                if (giftCard != null) {
                    val giftCardPayment = totals.giftCardPayment
                    // The gift card row is negated, so a 5.00 payment shows as -5.00. The row is
                    // skipped when no card is chosen or nothing is paid by it.
                    if (giftCardPayment != null && giftCardPayment > 0.0) {
                        list.add(
                            CheckoutPaymentInfo(
                                strings.getString(R.string.bill_checkout_payment_info_giftcard),
                                -giftCardPayment,
                                false
                            )
                        )
                    }
                }
                // The only row flagged true uses totals.toPay as given, and the rows above are not
                // summed here.
                list.add(
                    CheckoutPaymentInfo(
                        strings.getString(R.string.bill_checkout_payment_info_total_to_pay),
                        totals.toPay,
                        true
                    )
                )
                list
            }
        }


    }
}
