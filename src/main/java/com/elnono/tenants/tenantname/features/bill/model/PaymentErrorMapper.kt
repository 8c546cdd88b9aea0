/*
 * Maps a payment failure to the Single that replaces it, and most errors are re-emitted unchanged.
 * A RestError with code E-ORD-0354 and no order cache builds a Single from the error's additional
 * data and continues it through a CheckoutResultMapper. Code E-ORD-0298 on a checkout without a
 * UPC or line items can become an OverpaymentError.
 */
package com.elnono.tenants.tenantname.features.bill.model

import app.order2.BillViewModel
import app.order2.CheckoutInput
import app.order2.CheckoutResultMapper
import domain.ThreeDSChallenge as OrderCache
import domain.BaseBottomSheetDialog as SessionStore
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.error.RestError
import app.data.DataComponent
import javax.inject.Provider
import io.reactivex.Single
import app.gpay.GooglePayPaymentResult
import app.ui.progress.ProgressDialog

class PaymentErrorMapper(
    private val orderSource: ProgressDialog,
    private val paymentRepository: GooglePayPaymentResult?,
    private val state: CheckoutInput,
    private val viewModel: BillViewModel,
    private val orderCache: OrderCache?,
    private val sessionStore: SessionStore?,
) :
    Function1<Throwable, Single<out Any>> {
    override fun invoke(throwable: Throwable): Single<out Any> {
        // With an order cache present this branch is skipped, and since the 0298 check cannot
        // match the same code, the error is re-emitted as is. Missing additional data is replaced
        // by an empty map.
        if (throwable is RestError && throwable.errorCode == "E-ORD-0354") {
            if (orderCache == null) {
                val component =
                    (viewModel.threeDSAuthManager as Provider<DataComponent>)
                        .get()
                val single = component.createSingle(throwable.additionalData ?: emptyMap<Any?, Any?>())
                return single.flatMap(
                    app.checkin2.FunctionAdapter(0, CheckoutResultMapper(
                        viewModel,
                        state,
                        paymentRepository,
                        sessionStore,
                        orderSource,
                        throwable,
                    ))
                )
            }
        }
        if (throwable is RestError && throwable.errorCode == "E-ORD-0298") {
            // Only a checkout with neither a UPC nor line items qualifies; otherwise the error is
            // re-emitted unchanged.
            if (state.upc.isNullOrEmpty() && state.lineItems.isNullOrEmpty()) {
                val errorMessage =
                    throwable.additionalData?.get("paymentError").toString().toDoubleOrNull()
                val balanceBeforeAmount =
                    throwable.additionalData?.get("balanceBefore").toString().toDoubleOrNull()

                if (errorMessage != null && balanceBeforeAmount != null) {
                    val errorCopy = throwable.message ?: viewModel.resourceManager.getString(R.string.error_abstract)
                    val amountPaid = kotlin.math.abs(errorMessage)
                    val balanceBefore: Double = balanceBeforeAmount
                    // The sign of paymentError is dropped; for example, paymentError -12.5 with
                    // subtotal 30.0 gives amount 12.5 and remaining balance 17.5.
                    val remainingBalance = state.subtotal.minus(kotlin.math.abs(errorMessage))
                    val orderError = BillUseCase.JourneyError.OverpaymentError(
                        errorCopy,
                        amountPaid,
                        remainingBalance
                    )
                    return Single.error(orderError)
                }
            }
        }
        return Single.error(throwable)
    }
}
