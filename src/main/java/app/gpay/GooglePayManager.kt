/*
 * Declares the exception thrown for a canceled payment, message "Payment Canceled".
 */
package app.gpay

class GooglePayManager {
    class PaymentCanceledException : RuntimeException("Payment Canceled")
}
