/*
 * Runs one of two effects on the bill presenter, picked by the id given at construction. Id 1
 * completes the presenter's dismiss events. Id 0 and every other id push JourneyStep.UNDEFINED
 * onto the journey step subject.
 */
package app.bill2;

import io.reactivex.functions.Action;

public final class BillMainAction implements Action {
    public final int actionId;
    public final BillPresenter presenter;

    public BillMainAction(BillPresenter billPresenter, int i) {
        this.actionId = i;
        this.presenter = billPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int i = this.actionId;
        BillPresenter billPresenter = this.presenter;
        switch (i) {
            case 0:
                billPresenter.journeyStep.onNext(JourneyStep.UNDEFINED);
                break;
            case 1:
                billPresenter.dismissEvents.onComplete();
                break;
            // Any unknown id, such as 2, lands here and acts like id 0.
            default:
                billPresenter.journeyStep.onNext(JourneyStep.UNDEFINED);
                break;
        }
    }
}
