package app.order2

import app.checkin2.EventTracker
import optional.OptionalValue as ClearSessionEvent
import app.gpay.GooglePayPaymentResult
import domain.BaseBottomSheetDialog as PaymentMethod
import io.reactivex.disposables.Disposable

 /**
  * obj2 selects the behaviour; p1 must match the type that mode casts to.
  */
 class PayCloseTabHandler(val obj: CheckoutInput, val obj2: Int) : ((Any?) -> Any) {
    override fun invoke(p1: Any?): Any {
        // 0 wraps the chosen payment method, 1 pairs the input with the Google Pay result, otherwise logs the start
        return when (obj2) {
            0 -> CheckoutState(obj, null, (p1 as ClearSessionEvent<*>).value as PaymentMethod?)
            1 -> Pair(obj, p1 as GooglePayPaymentResult)
            else -> {
                // The cast only checks that p1 is a Disposable; the result is Unit.
                p1 as Disposable
                EventTracker.logEvent("Pay_Close_Tab_Started", "tips_added" to (obj.tipAmount > 0.0))
                Unit
            }
        }

    }

}
