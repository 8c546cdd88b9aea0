/*
 * Defines a sealed exception family for checkout conditions, letting a when expression cover all
 * three cases exhaustively.
 */
package com.elnono.tenants.tenantname.commons.journeys.checkout.mvp

abstract class BaseCheckoutContract {
    sealed class CheckoutConditionError : RuntimeException() {
        class InvalidState : CheckoutConditionError()
        class TipUpdateRequested : CheckoutConditionError()
        class ExpiredPaymentCard : CheckoutConditionError()
    }
}
