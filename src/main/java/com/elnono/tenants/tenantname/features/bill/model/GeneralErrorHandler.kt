/*
 * Turns any throwable into a general, non-fatal journey error on the state subject; a throwable
 * without a message gets the order-loading error string.
 */
package com.elnono.tenants.tenantname.features.bill.model

import app.order2.BillViewModel
import com.gourmetburgerkitchen.app.R

class GeneralErrorHandler(private val viewModel: BillViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.stateSubject.onNext(
            BillUseCase.JourneyError.GeneralError(
                throwable.message ?: viewModel.resourceManager.getString(R.string.error_loading_order)
            )
        )
    }
}
