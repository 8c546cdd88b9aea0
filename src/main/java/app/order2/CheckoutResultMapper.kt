/*
 * Turns an optional PaymentRequest into the next checkout step. A present request starts payment
 * through BillViewModel.payForOrder, using the values captured in the constructor. An empty one
 * becomes a failed Single that carries obj6.
 */
package app.order2

import optional.OptionalValue as ClearSessionEvent
import app.gpay.GooglePayPaymentResult
import domain.BaseBottomSheetDialog as PaymentMethod
import domain.ThreeDSChallenge as PaymentRequest
import app.ui.progress.ProgressDialog
import io.reactivex.Single

 class CheckoutResultMapper(
    val obj: BillViewModel,
    val obj2: CheckoutInput, val obj3: GooglePayPaymentResult?, val obj4: PaymentMethod?,
    val obj5: ProgressDialog,
    val obj6: Throwable
):Function1<ClearSessionEvent<PaymentRequest?>, Any> {
    override fun invoke(p1: ClearSessionEvent<PaymentRequest?>): Any {

        // Because the return type is Any, both branches fit, and obj6 is only emitted here, never
        // thrown.
        val options = if(p1.value !=null ) BillViewModel.payForOrder(
            obj5,
            obj3,
            obj2,
            obj,
            p1.value as PaymentRequest,
            obj4
        ) else Single.error<Any>(obj6)
        return options
    }

}
