/*
 * Defines the ways starting an order can fail as an internal sealed hierarchy of RuntimeException,
 * so callers can match each case. Some cases carry data for handling them, such as a callback, a
 * location id or a retry flag.
 */
package com.elnono.tenants.tenantname.features.start_order.start.main

class StartOrderInputDialogPresenter {

    internal sealed class OrderStartException(message: String? = null) : RuntimeException(message) {

        /**
         * paymentMethod is only stored with the error, and nothing in this class calls it.
         */
        internal class PaymentMethodRequiredException(
            message: String,
            val paymentMethod: () -> Unit
        ) :
            OrderStartException(message)

        internal class OrderNotFoundException(val locationId: String, message: String) : OrderStartException(message)

        /**
         * canRetry is fixed to false here and in OTTStartException, so neither failure offers a
         * retry.
         */
        internal class PATStartException(message: String) : OrderStartException(message) {
            val canRetry = false
        }

        internal class OTTStartException(message: String) : OrderStartException(message) {
            val canRetry = false
        }

        internal class TableNumberValidationFailedException(message: String? = null) : OrderStartException(message)

        internal class ApplyLocationContextFailed(message: String? = null) : OrderStartException(message)

        /**
         * A single shared object, so every cancellation is the same instance and can be matched by
         * identity.
         */
        internal object UserCanceled : OrderStartException("User Canceled")
    }
}
