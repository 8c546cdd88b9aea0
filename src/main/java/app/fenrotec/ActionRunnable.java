/*
 * Runs one of two presenter actions, picked by actionId. Id 0 pushes JourneyStep.CHECKOUT into the
 * parent BillPresenter's journeyStep subject, and any other id lowers the presenter's countSubject
 * by one.
 */
package app.fenrotec;

import app.bill2.BillPresenter;
import app.bill2.JourneyStep;

import io.reactivex.functions.Action;
import io.reactivex.subjects.BehaviorSubject;

import m7.n_2;

public final class ActionRunnable implements Action {
    public final int actionId;
    public final OrderSplitPresenter presenter;

    public ActionRunnable(OrderSplitPresenter orderSplitPresenter, int i) {
        this.actionId = i;
        this.presenter = orderSplitPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int i3 = this.actionId;
        final OrderSplitPresenter orderSplitPresenter = this.presenter;
        switch (i3) {
            case 0:
                n_2.o(orderSplitPresenter, "this$0");
                // The cast throws ClassCastException unless parentPresenter is a BillPresenter,
                // and getClass() then throws NullPointerException if it is null.
                BillPresenter billPresenter = (BillPresenter) orderSplitPresenter.parentPresenter;
                billPresenter.getClass();
                JourneyStep journeyStep = JourneyStep.CHECKOUT;
                billPresenter.journeyStep.onNext(journeyStep);
                return;
            default:
                n_2.o(orderSplitPresenter, "this$0");
                BehaviorSubject countSubject = orderSplitPresenter.countSubject;
                Integer num = (Integer) countSubject.getValue();
                // If the subject has no value yet, nothing is emitted. Otherwise it gets the
                // current value minus one, so for example 2 becomes 1.
                if (num != null) {
                    countSubject.onNext(Integer.valueOf(num.intValue() - 1));
                    return;
                }
                return;
        }
    }
}
