/*
 * Turns a location lookup failure into a fatal journey error, falling back to the location-info
 * error string when the throwable carries no message.
 */
package com.elnono.tenants.tenantname.features.bill.model

import app.order2.BillViewModel
import com.gourmetburgerkitchen.app.R

class LocationErrorHandler(private val viewModel: BillViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.stateSubject.onNext(
            BillUseCase.JourneyError.FatalError(
                throwable.message ?: viewModel.resourceManager.getString(R.string.error_fetching_location_info)
            )
        )
    }
}
