/*
 * Combines the latest order, the computed totals, the amount to pay and the optional tip, award,
 * filter and gift card into one CheckoutInput. Each optional part arrives wrapped in
 * ClearSessionEvent. An empty wrapper drops its part, so there is no tip, discount adjustment,
 * gift card payment or filter field.
 */
package app.order2

import app.checkout2.CheckoutAward
import optional.OptionalValue as ClearSessionEvent
import app.payment.AdjustmentType
import app.pricing.roundPrice as roundAmount
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import com.dorvono.peppersdk.model.order.OrderPaymentBlock
import com.dorvono.peppersdk.model.order.OrderRequestAdjustment
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.users.Tip

 class OrderTotalsInputsFunction( val obj:BillViewModel, val obj2:Bounds?):Function7<
         OrderV4,
         CheckoutTotals,
         Double,
         ClearSessionEvent<Tip?>,
         ClearSessionEvent<CheckoutAward?>,
         ClearSessionEvent<Any?>,
         ClearSessionEvent<GiftCardDataResponse?>, Any> {
    override fun invoke(
        left: OrderV4,
        totals: CheckoutTotals,
        totalToPay: Double,
        tip: ClearSessionEvent<Tip?>,
        award: ClearSessionEvent<CheckoutAward?>,
        additionParameters: ClearSessionEvent<Any?>,
        giftCard: ClearSessionEvent<GiftCardDataResponse?>
    ): Any {
        val checkout = obj
        val surcharge = obj2
        // The amount is totalToPay plus obj2's min, and the tip is totals.tip plus obj2's max;
        // both are rounded, e.g. 20.00 + 0.50 = 20.50. The tip counts only when a Tip is present.
        // The gift card and its payment block are sent only when a card is chosen and
        // totals.giftCardPayment is above 0. A present award becomes one DISCOUNT adjustment with
        // its id and quantity.
        val checkoutInput = CheckoutInput(
            left.id,
            (totalToPay + (surcharge?.min?:0.0)).roundAmount(),
            ((if (tip.value != null) totals.tip else 0.0) + (surcharge?.max?:0.0)).roundAmount(),
            if (giftCard.value != null && totals.giftCardPayment != null && totals.giftCardPayment > 0.0)giftCard.value as GiftCardDataResponse else null,
            if (giftCard.value != null && totals.giftCardPayment != null && totals.giftCardPayment > 0.0)listOf(
                OrderPaymentBlock.createGiftCard(
                    totals.giftCardPayment,
                    checkout.configDataManager.currencyCode(),
                    (giftCard.value as GiftCardDataResponse).giftCardNumber
                )
            )else null,
            if (award.value != null)
                listOf(
                    OrderRequestAdjustment(
                        (award.value as CheckoutAward).awardId,
                        (award.value as CheckoutAward).quantity,
                        AdjustmentType.DISCOUNT,
                        null
                    )
                ) else null,
            (additionParameters.value as? ItemIdsFilter)?.itemIds?.mapNotNullTo(ArrayList()) { (it as String).trim().toLongOrNull() },
            (additionParameters.value as? RangeFilter)?.start ?: if (additionParameters.value is AmountFilter) 1 else null,
            (additionParameters.value as? RangeFilter)?.let {
                // Item ids are trimmed and parsed, and entries that are not numbers are dropped,
                // so " 42 " gives 42. Start falls back to 1 for an AmountFilter and is otherwise
                // null. End grows by splitCovers minus splitsToPay (0 when missing): end 2, covers
                // 4 and splitsToPay 1 give 5. Without splitCovers, end stays as it is.
                it.end + (left.splitCovers?.let { covers -> covers - (left.splitTotals?.splitsToPay ?: 0) } ?: 0)
            }
        )
        return checkoutInput
    }
}
