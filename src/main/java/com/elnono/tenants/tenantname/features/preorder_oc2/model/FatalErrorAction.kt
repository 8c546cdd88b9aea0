/*
 * Reports any throwable as a FatalError on the journey's errorEvents, keeping the throwable as its
 * cause.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase.JourneyError

class FatalErrorAction(
    private val useCase: PreOrderJourney
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // The message falls back to the generic error string only when the throwable's message is
        // null.
        useCase.errorEvents.onNext(
            JourneyError.FatalError(
                error.message ?: useCase.context.getString(R.string.error_abstract),
                error
            )
        )
    }
}
