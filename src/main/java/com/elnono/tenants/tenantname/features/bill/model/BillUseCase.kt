/*
 * Defines the errors a bill journey reports: an overpayment carrying the amount and the remaining
 * balance, a zero gift card balance with a fixed message, and fatal or general errors that carry
 * only a message.
 */
package com.elnono.tenants.tenantname.features.bill.model

class BillUseCase {
    sealed class JourneyError(message: String) : RuntimeException(message) {
        class OverpaymentError(
            override val message: String,
            @JvmField val amount: Double,
            val remainingBalance: Double,
        ) :
            JourneyError(message)

        class GiftCardZeroBalanceError : JourneyError("Your remaining gift card balance is 0")

        class FatalError(override val message: String) : JourneyError(message)
        class GeneralError(override val message: String) : JourneyError(message)
    }
}
