/*
 * On failure, first re-sends the order given at construction, which may be null, wrapped on the
 * payment state subject, and then emits a general error with the throwable's message or the
 * order-loading string.
 */
package com.elnono.tenants.tenantname.features.bill.model

import app.order2.BillViewModel
import app.order2.Criterion
import com.gourmetburgerkitchen.app.R
import rx.adapters.ClearSessionEvent

class OrderFallbackErrorHandler(
    private val viewModel: BillViewModel,
    private val order: Criterion?
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.paymentStateSubject.onNext(ClearSessionEvent(order))

        val error = BillUseCase.JourneyError.GeneralError(
            throwable.message ?: viewModel.resourceManager.getString(R.string.error_loading_order)
        )
        viewModel.stateSubject.onNext(error)
    }
}
