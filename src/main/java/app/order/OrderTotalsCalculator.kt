/*
 * Builds checkout totals from an order, an optional tip, an optional gift card and an optional
 * extra award, each optional value arriving as an Event. The tip is computed on the award-adjusted
 * total, and a gift card then pays either that total alone or that total plus the tip, as tenant
 * settings say.
 */
package app.order

import app.checkin2.TipManager
import app.checkout2.CheckoutAward
import app.event.Event
import app.pricing.roundPrice
import app.order2.CheckoutTotals
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import com.dorvono.peppersdk.model.order.OrderTotals
import com.dorvono.peppersdk.model.order.OrderV4
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney
import com.dorvono.peppersdk.model.users.Tip
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import kotlin.math.max

class OrderTotalsCalculator(
    @JvmField val preorderModel: PreOrderJourney
) : Lambda<CheckoutTotals>(4), Function4<Any?, Any?, Any?, Any?, CheckoutTotals> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): CheckoutTotals {
        val order = p1 as OrderV4
        val tip = (p2 as Event<Tip?>).value
        val totals = order.totals ?: OrderTotals()
        val giftCardBalance = (p3 as Event<GiftCardDataResponse?>).value?.balance
        val otherRewards = (p4 as Event<CheckoutAward?>).value
        val otherRewardsTotal = otherRewards?.totalValue ?: 0.0
        // The award value is added to the order total and the sum floored at zero, so a total of
        // 10.0 with an award of -12.0 gives 0.0.
        val notTippedTotal = max(totals.total + otherRewardsTotal, 0.0)
        val tipManager: TipManager = preorderModel.tipManagerProvider.get()
        val tipAmount = tip?.let { tipManager.calculateTipAmount(it.amount
                , notTippedTotal, it.scheme) } ?: 0.0
        val tippedTotal = notTippedTotal + tipAmount
        // The pair is (still to pay after the card, amount the card covers). Without a positive
        // balance nothing is covered and the card amount stays null.
        val (withGiftCardsAndTips, giftCardsAmount) = if (giftCardBalance != null && giftCardBalance > 0) {
            val giftCardSettings = preorderModel
                    .settingsRepository
                    .tenantSettings
                    ?.giftCardSettings
            // Here the card covers the tip too, so a tipped total of 20.0 and a balance of 15.0
            // leave 5.0 to pay and 15.0 covered.
            if (giftCardSettings?.tippingIncluded == true) {
                max(tippedTotal - giftCardBalance, 0.0).let {
                    it to (tippedTotal - it)
                }
            } else {
                // Here the card covers only the untipped part, so 18.0 untipped, a 2.0 tip and a
                // 25.0 balance cover 18.0 and leave the 2.0 tip.
                val amount = max(notTippedTotal - giftCardBalance, 0.0).let {
                    notTippedTotal - it
                }
                (tippedTotal - amount) to amount
            }
        } else {
            tippedTotal to null
        }
        // toPay excludes both tip and card, and toPayGyftCards is what remains after them.
        // Inclusive taxes are left out.
        return CheckoutTotals(
                subtotal = totals.cost.roundPrice(),
                discountsTotal = (totals.discounts + otherRewardsTotal).roundPrice(),
                charges = totals.charges.roundPrice(),
                taxes = totals.taxes.filterNot { it.inclusive },
                null,
                tips = tipAmount.roundPrice(),
                giftCardAmount = giftCardsAmount?.roundPrice(),
                toPay = notTippedTotal.roundPrice(),
                toPayGyftCards = max(withGiftCardsAndTips, 0.0).roundPrice(),
                null
        )
    }
}
