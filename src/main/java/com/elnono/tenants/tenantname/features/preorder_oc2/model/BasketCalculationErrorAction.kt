/*
 * Turns a basket calculation failure into a BasketCalculationError pushed on the journey's
 * errorEvents. The message is the throwable's own, or the generic error string when that is null.
 * The showDialog flag picks the branch, and retryable is passed through only when a dialog is
 * shown.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase.JourneyError

class BasketCalculationErrorAction(
    private val showDialog: Boolean,
    private val useCase: PreOrderJourney,
    private val retryable: Boolean
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (showDialog) {
            useCase.errorEvents.onNext(
                JourneyError.BasketCalculationError(
                    error.message ?: useCase.context.getString(R.string.error_abstract),
                    showDialog = true,
                    retryable = retryable,
                    cause = error
                )
            )
        } else {
            // Without a dialog the error is always sent as not retryable, whatever was given; for
            // example, showDialog=false with retryable=true emits showDialog=false,
            // retryable=false.
            useCase.errorEvents.onNext(
                JourneyError.BasketCalculationError(
                    error.message ?: useCase.context.getString(R.string.error_abstract),
                    showDialog = false,
                    retryable = false,
                    cause = error
                )
            )
        }
    }
}
