package payment

/** The outcome of paying with Google Pay: [GooglePayPaymentSuccess] or [GooglePayPaymentFailure]. */
sealed interface GooglePayPaymentResult

/** Paid; [details] names the card that was charged. */
class GooglePayPaymentSuccess(@JvmField val details: app.gpay.GooglePayPaymentResult) : GooglePayPaymentResult

/** The payment did not go through. */
object GooglePayPaymentFailure : GooglePayPaymentResult
