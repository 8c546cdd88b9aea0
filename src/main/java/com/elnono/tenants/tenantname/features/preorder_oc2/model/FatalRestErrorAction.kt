/*
 * Reports a throwable as a FatalError on the journey's errorEvents, choosing the message by the
 * kind of error. The throwable is kept as the cause in both branches.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase.JourneyError
import com.dorvono.peppersdk.model.error.RestError

class FatalRestErrorAction(
    private val useCase: PreOrderJourney
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // 422 means the location is not accepting orders
        if (error is RestError && error.statusCode == 422) {
            // Only a RestError with status 422 gets the location-not-accepting-orders text, and
            // its own message is ignored.
            useCase.errorEvents.onNext(
                JourneyError.FatalError(
                    useCase.context.getString(R.string.error_location_not_accepting_orders),
                    error
                )
            )
        } else {
            // Any other throwable, including a RestError with a different status, uses its own
            // message, or the generic string when that is null.
            useCase.errorEvents.onNext(
                JourneyError.FatalError(
                    error.message ?: useCase.context.getString(R.string.error_abstract),
                    error
                )
            )
        }
    }
}
