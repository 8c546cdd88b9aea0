/*
 * Routes a gift card balance response. Any balance other than 0.0, including a negative one, is
 * wrapped and sent to the selected-tab subject, while a balance of exactly 0.0 emits the
 * zero-balance error instead.
 */
package com.elnono.tenants.tenantname.features.bill.model

import app.order2.BillViewModel
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import rx.adapters.ClearSessionEvent

class GiftCardBalanceHandler(private val viewModel: BillViewModel) : (GiftCardDataResponse) -> Unit {
    override fun invoke(giftCardResponse: GiftCardDataResponse) {
        if (giftCardResponse.balance != 0.0) {
            viewModel.selectedTabSubject.onNext(ClearSessionEvent(giftCardResponse))
        } else {
            viewModel.stateSubject.onNext(BillUseCase.JourneyError.GiftCardZeroBalanceError())
        }
    }
}
