/*
 * Handles a failed claim by pushing an order and then a general error onto the bill view model's
 * subjects, always in that order. A ClaimError supplies its own order and a fixed clash message.
 * Any other failure re-sends the order given at construction and uses the throwable's message,
 * falling back to a generic string.
 */
package com.elnono.tenants.tenantname.features.bill.model

import app.order2.BillViewModel
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.error.ClaimError
import com.dorvono.peppersdk.model.order.OrderV4

class ClaimErrorHandler(
    private val viewModel: BillViewModel,
    private val order: OrderV4
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (throwable is ClaimError) {
            // update order information
            viewModel.orderSubject.onNext(throwable.order)

            // display error message
            val e = BillUseCase.JourneyError.GeneralError(viewModel.resourceManager.getString(R.string.error_claim_clash))
            viewModel.stateSubject.onNext(e)
        } else {
            // forward the existing order
            viewModel.orderSubject.onNext(order)

            // display error message
            val e = BillUseCase.JourneyError.GeneralError(
                throwable.message ?: viewModel.resourceManager.getString(R.string.error_abstract)
            )
            viewModel.stateSubject.onNext(e)
        }
    }
}
