/*
 * Handles a loaded gift card by sending it to one of two journey streams: a nonzero balance goes
 * to clearSessionEvents and a zero balance to errorEvents.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase.JourneyError
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import rx.adapters.ClearSessionEvent

class GiftCardLoadedAction(private val useCase: PreOrderJourney) :
    (GiftCardDataResponse) -> Unit {

    override fun invoke(giftCard: GiftCardDataResponse) {
        // The comparison is exact, so any other value, even 0.01 or a negative one, emits a
        // ClearSessionEvent.
        if (giftCard.balance != 0.0) {
            useCase.clearSessionEvents.onNext(ClearSessionEvent(giftCard))
        } else {
            useCase.errorEvents.onNext(JourneyError.GiftCardZeroBalanceError())
        }
    }
}
