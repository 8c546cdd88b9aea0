/*
 * Turns any throwable into a fatal journey error, using the order-loading string when it has no
 * message.
 */
package com.elnono.tenants.tenantname.features.bill.model

import app.order2.BillViewModel
import com.gourmetburgerkitchen.app.R

class OrderFatalErrorHandler(private val viewModel: BillViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.stateSubject.onNext(
            BillUseCase.JourneyError.FatalError(
                throwable.message ?: viewModel.resourceManager.getString(R.string.error_loading_order)
            )
        )
    }
}
