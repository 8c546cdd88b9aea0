@file:JvmName("CheckoutTotalsFactory")

package app.order2

private typealias Totals = CheckoutTotals

/**
 * Builds [CheckoutTotals] under the argument names the Kotlin callers use: [subtotal] is the items'
 * cost, [toPay] the untipped total and [toPayGyftCards] what is left to pay after tips and gift cards.
 */
fun CheckoutTotals(
    subtotal: Double,
    discountsTotal: Double?,
    charges: Double?,
    taxes: Collection<*>?,
    payments: Double?,
    tips: Double,
    giftCardAmount: Double?,
    toPay: Double,
    toPayGyftCards: Double,
    remainingBalance: Double?
): CheckoutTotals = Totals(
    subtotal, discountsTotal, charges, taxes?.toList(), payments, tips, giftCardAmount, toPay, toPayGyftCards, remainingBalance
)
