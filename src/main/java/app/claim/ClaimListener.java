package app.claim;

import io.reactivex.disposables.Disposable;

/**
 * What a claim of bill items (app.order2.BillViewModel.claimItems) is given to follow it: the
 * subscription that the view model keeps as its current one, so that a new claim disposes the
 * previous one (app.fenrotec.PaymentObserver).
 */
public interface ClaimListener extends Disposable {
}
