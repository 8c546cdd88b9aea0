/*
 * Declares CanceledError, a message-less runtime exception nested in the manager.
 */
package com.elnono.payments.base.payment_method_manager

class PaymentMethodManager {

    class CanceledError : RuntimeException()
}
