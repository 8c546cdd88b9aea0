/*
 * Maps a string to a Single that emits a TimeSlotNotAvailableError wrapping the error captured at
 * construction.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase.JourneyError.TimeSlotNotAvailableError
import io.reactivex.Single

class TimeSlotUnavailableAction(
    private val originalError: Throwable
) : (String) -> Single<TimeSlotNotAvailableError> {
    /**
     * The string argument is ignored, and each call builds a new error around the same cause.
     */
    override fun invoke(it: String): Single<TimeSlotNotAvailableError> =
        Single.just(TimeSlotNotAvailableError(cause = originalError))
}
