/*
 * Defines the errors a pre-order journey can raise as one sealed hierarchy under RuntimeException,
 * so handlers can match every kind exhaustively and still emit or throw them as exceptions.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

class PreOrderUseCase {

    /**
     * The message and optional cause go straight to RuntimeException, and subclasses that pass no
     * cause have none.
     */
    sealed class JourneyError(
        msg: String,
        cause: Throwable? = null
    ) : RuntimeException(msg, cause) {

        class OrderingDisabledError : JourneyError("Ordering Disabled")

        class GiftCardZeroBalanceError : JourneyError("GiftCard has zero balance")

        class TimeSlotNotAvailableError(cause: Throwable) :
            JourneyError("Time Slot Not Available", cause)

        class BasketInvalidatedError() : JourneyError("Basket Content Changed")

        class OTTLocationClosedError : JourneyError("Location closed for ordering")

        class PreOrderNoTimeSlotsError : JourneyError("You cannot preorder at the moment")

        class FocusedProductNotAvailableError : JourneyError("Required product is not available")

        /**
         * This class and the two below take their message at run time and override message as a
         * non-null String, so readers never get null from them.
         */
        class GeneralError(
            override val message: String,
            cause: Throwable?
        ) : JourneyError(message, cause)

        /**
         * Unlike GeneralError, the cause here cannot be null.
         */
        class FatalError(
            override val message: String,
            cause: Throwable
        ) : JourneyError(message, cause)

        /**
         * The reporting action sets retryable to false whenever showDialog is false, so a
         * non-blocking error is never retryable.
         */
        class BasketCalculationError(
            override val message: String,
            val showDialog: Boolean,
            val retryable: Boolean,
            cause: Throwable
        ) : JourneyError(message, cause) {
            /** The flags under the names the journey view model reads. */
            @JvmField val isBlocking: Boolean = showDialog
            /**
             * Both mirrors are copied once from immutable constructor values, so they always equal
             * showDialog and retryable.
             */
            @JvmField val canRetry: Boolean = retryable
        }
    }
}
