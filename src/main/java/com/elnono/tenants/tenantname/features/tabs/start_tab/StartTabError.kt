/*
 * Closed set of failures the open-or-join tab screen reacts to; showError's when handles each of
 * the five subtypes.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab

interface OpenOrJoinTabContract {

    /**
     * cause is exposed by overriding the property, not by passing it to the RuntimeException
     * constructor.
     */
    sealed class StartTabError(override val message: String?, override val cause: Throwable?) : RuntimeException(message) {

        class OpenTabError(origin: String?, fallback: Throwable?) : StartTabError(origin, fallback)

        /**
         * pin is kept so a retry can call joinTab with it.
         */
        class JoinTabError(origin: String?, val pin: String, fallback: Throwable?) : StartTabError(origin, fallback)

        /**
         * Carries only the order id, which the fragment uses to open the existing bill.
         */
        class UserHasTabError(val orderId: String) : StartTabError("User Has Tab", null)

        class GenericError(message: String) : StartTabError(message, null)

        class PaymentMethodRequiredError : StartTabError("Payment Method Required", null)

    }
}
