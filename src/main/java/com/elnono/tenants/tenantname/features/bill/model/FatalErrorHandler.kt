/*
 * Turns any throwable into a fatal journey error on the view model's state subject, using a
 * generic message when the throwable has none.
 */
package com.elnono.tenants.tenantname.features.bill.model

import app.order2.BillViewModel
import com.gourmetburgerkitchen.app.R

class FatalErrorHandler(private val viewModel: BillViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.stateSubject.onNext(
            BillUseCase.JourneyError.FatalError(
                throwable.message ?: viewModel.resourceManager.getString(R.string.error_abstract)
            )
        )
    }
}
