/*
 * Reports any throwable as a GeneralError on the journey's errorEvents, with the throwable as
 * cause and the generic error string when its message is null.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase.JourneyError

class GeneralErrorAction(private val useCase: PreOrderJourney) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        useCase.errorEvents.onNext(
            JourneyError.GeneralError(
                error.message ?: useCase.context.getString(R.string.error_abstract),
                error
            )
        )
    }
}
