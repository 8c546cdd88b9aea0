/*
 * Handles the buttons of FenroTecByPercentFragment, one listener per button, with the branch fixed
 * by an integer action. Actions 0 to 3 raise or lower the presenter's adultCount and childCount
 * subjects, each only when the matching enable stream's first value is true, and then reset the
 * custom amount. Action 4 only resets the custom amount, and any other action submits. Enable
 * flags are read with blockingFirst, which blocks the click until that stream emits. Submit passes
 * billUseCase.navigateTo either an AmountFilter built from a typed amount or a RangeFilter built
 * from the two counts.
 */
package app.ui.fenrotec;

import android.view.View;

import actions.ActionConsumer;

import app.fenrotec.FenroTecAction;
import app.checkin2.EventTracker;
import app.order2.AmountFilter;
import app.order2.Criterion;
import app.order2.LambdaAdapter;
import app.order2.RangeFilter;
import app.sheet.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import runtime.Checks;

import rx.adapters.ClearSessionEvent;

public final class FenroTecClickListener implements View.OnClickListener {
    public final int action;
    public final FenroTecByPercentFragment owner;

    public FenroTecClickListener(FenroTecByPercentFragment fenroTecByPercentFragment, int i) {
        this.action = i;
        this.owner = fenroTecByPercentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int adults;
        int children;
        ClearSessionEvent value;
        int i = this.action;
        Criterion numItemsFilter;
        FenroTecByPercentFragment fenroTecByPercentFragment = this.owner;
        switch (i) {
            case 0: {
                int flags = FenroTecByPercentFragment.NO_FLAGS;
                Checks.checkNotNullParameter(fenroTecByPercentFragment, "this$0");
                FenroTecPresenter fenroTecPresenter = (FenroTecPresenter) ((BaseFragment) fenroTecByPercentFragment).getPresenter();
                Observable<Boolean> observable = fenroTecPresenter.canIncreaseAdult;
                // Falls back to false only if the stream completes without emitting;
                // canIncreaseAdult is Observable.just(true), so this branch always proceeds.
                Boolean booleanValue = observable.blockingFirst(Boolean.FALSE);
                Checks.checkNotNullExpressionValue(booleanValue, "blockingFirst(...)");
                if (booleanValue) {
                    EventTracker.logEvent("Order_Share_Split_Guest_Increase");
                    BehaviorSubject<Integer> subject = fenroTecPresenter.adultCount;
                    Integer num = (Integer) subject.getValue();
                    // A null count is treated as 0, so the first increase yields 1.
                    if (num == null) {
                        num = 0;
                    }
                    subject.onNext(Integer.valueOf(num.intValue() + 1));
                    // Resetting the custom amount makes a later submit fall back to a RangeFilter
                    // built from the new counts, unless a new amount is typed.
                    fenroTecPresenter.clearSplitValue();
                    return;
                }
                return;
            }
            case 1: {
                int flags = FenroTecByPercentFragment.NO_FLAGS;
                Checks.checkNotNullParameter(fenroTecByPercentFragment, "this$0");
                FenroTecPresenter fenroTecPresenter2 = (FenroTecPresenter) ((BaseFragment) fenroTecByPercentFragment).getPresenter();
                Observable<Boolean> observable2 = fenroTecPresenter2.canDecreaseAdult;
                Boolean booleanValue2 = observable2.blockingFirst(Boolean.FALSE);
                Checks.checkNotNullExpressionValue(booleanValue2, "blockingFirst(...)");
                if (booleanValue2) {
                    BehaviorSubject<Integer> subject2 = fenroTecPresenter2.adultCount;
                    Integer adultValue = subject2.getValue();
                    // Missing counts default to 1 here, so with no adult value the else branch
                    // runs.
                    if (adultValue == null) {
                        adultValue = 1;
                    }
                    adults = adultValue.intValue();
                    BehaviorSubject<Integer> subject3 = fenroTecPresenter2.childCount;
                    Integer childValue = subject3.getValue();
                    if (childValue == null) {
                        childValue = 1;
                    }
                    children = childValue.intValue();
                    // When adultCount drops and childCount equalled it, childCount drops too, so
                    // it does not end above adultCount: 3 and 3 become 2 and 2, while 3 and 1
                    // become 2 and 1.
                    if (adults > 1) {
                        EventTracker.logEvent("Order_Share_Split_Guest_Decrease");
                        subject2.onNext(Integer.valueOf(adults - 1));
                        if (adults == children) {
                            subject3.onNext(Integer.valueOf(children - 1));
                        }
                    }
                    else {
                        subject3.onNext(1);
                        subject3.onNext(1);
                    }
                    // The custom amount is reset on both paths once the enable check has passed.
                    fenroTecPresenter2.clearSplitValue();
                    return;
                }
                return;
            }
            case 2: {
                int flags = FenroTecByPercentFragment.NO_FLAGS;
                Checks.checkNotNullParameter(fenroTecByPercentFragment, "this$0");
                FenroTecPresenter fenroTecPresenter3 = (FenroTecPresenter) ((BaseFragment) fenroTecByPercentFragment).getPresenter();
                Observable<Boolean> observable3 = fenroTecPresenter3.canIncreaseChild;
                Boolean booleanValue3 = observable3.blockingFirst(Boolean.FALSE);
                Checks.checkNotNullExpressionValue(booleanValue3, "blockingFirst(...)");
                if (booleanValue3) {
                    EventTracker.logEvent("Order_Share_Split_Increase");
                    BehaviorSubject<Integer> subject4 = fenroTecPresenter3.childCount;
                    Integer num2 = (Integer) subject4.getValue();
                    // A null count is treated as 0 here, unlike in the decrease branches.
                    if (num2 == null) {
                        num2 = 0;
                    }
                    subject4.onNext(Integer.valueOf(num2.intValue() + 1));
                    fenroTecPresenter3.clearSplitValue();
                    return;
                }
                return;
            }
            case 3: {
                int flags = FenroTecByPercentFragment.NO_FLAGS;
                Checks.checkNotNullParameter(fenroTecByPercentFragment, "this$0");
                FenroTecPresenter fenroTecPresenter4 = (FenroTecPresenter) ((BaseFragment) fenroTecByPercentFragment).getPresenter();
                // blockingFirst with no default throws NoSuchElementException if the stream
                // completes empty, whereas the other branches read false.
                boolean booleanValue4 = (Boolean) fenroTecPresenter4.canDecreaseChild.blockingFirst();
                if (booleanValue4) {
                    EventTracker.logEvent("Order_Share_Split_Decrease");
                    BehaviorSubject<Integer> subject5 = fenroTecPresenter4.childCount;
                    Integer num3 = (Integer) subject5.getValue();
                    // A null count defaults to 1, so the decrease then emits 0; a count of 2
                    // becomes 1.
                    if (num3 == null) {
                        num3 = 1;
                    }
                    subject5.onNext(Integer.valueOf(num3.intValue() - 1));
                    fenroTecPresenter4.clearSplitValue();
                    return;
                }
                return;
            }
            case 4: {
                int flags = FenroTecByPercentFragment.NO_FLAGS;
                Checks.checkNotNullParameter(fenroTecByPercentFragment, "this$0");
                ((FenroTecPresenter) ((BaseFragment) fenroTecByPercentFragment).getPresenter()).clearSplitValue();
                return;
            }
            default: {
                int flags = FenroTecByPercentFragment.NO_FLAGS;
                Checks.checkNotNullParameter(fenroTecByPercentFragment, "this$0");
                FenroTecPresenter fenroTecPresenter5 = (FenroTecPresenter) ((BaseFragment) fenroTecByPercentFragment).getPresenter();
                EventTracker.logEvent("Order_Share_Split_Submit_Tapped");
                // Submit proceeds only when both counts have values; the tap event is logged
                // either way.
                Integer num4 = (Integer) fenroTecPresenter5.adultCount.getValue();
                if (num4 != null) {
                    adults = num4.intValue();
                    Integer num5 = (Integer) fenroTecPresenter5.childCount.getValue();
                    if (num5 != null) {
                        children = num5.intValue();
                        value = (ClearSessionEvent) fenroTecPresenter5.splitValue.getValue();
                        Double d;
                        // The amount is the Double inside the event; an absent event and an event
                        // holding null both leave d null.
                        if (value != null) {
                            d = (Double) value.value;
                        }
                        else {
                            d = null;
                        }
                        // A typed amount takes precedence: 25.5 gives AmountFilter(25.5). With no
                        // amount, childCount 1 and adultCount 4 give RangeFilter(1, 4).
                        if (d != null) {
                            numItemsFilter = new AmountFilter(d.doubleValue());
                        }
                        else {
                            numItemsFilter = new RangeFilter(children, adults);
                        }
                        // navigateTo returns the work to run. Success goes to the ActionConsumer
                        // bound to the presenter, errors go to the IgnoreErrorHandlerTwo handler,
                        // and the subscription is kept in the presenter's disposables.
                        io.reactivex.a_2 completable = fenroTecPresenter5.billUseCase.navigateTo(numItemsFilter);
                        ActionConsumer onComplete = new ActionConsumer(26, fenroTecPresenter5);
                        FenroTecAction ignoreError = FenroTecAction.IgnoreErrorHandlerTwo;
                        Disposable subscription = completable.subscribe(onComplete, new LambdaAdapter(21, ignoreError));
                        Checks.checkNotNullExpressionValue(subscription, "subscribe(...)");
                        fenroTecPresenter5.disposables.add(subscription);
                    }
                }
                return;
            }
        }
    }
}
