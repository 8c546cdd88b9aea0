/*
 * Holds the state of the split-by-percent sheet as streams built from
 * billUseCase.orderUpdateObservable and three BehaviorSubjects. adultCount and childCount both
 * start at 1, and splitValue starts with an event that holds null. The mapped order stream is
 * combined in stages with adultCount, then childCount, then splitValue to give submitEnabled,
 * while the enable streams for the count buttons come from the counts alone. FenroTecClickListener
 * writes the subjects and reads the enable streams, and clearSplitValue puts splitValue back to
 * its starting event. The constructor also subscribes once to a second chain on the order stream
 * and keeps that subscription in disposables.
 */
package app.ui.fenrotec;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.g2_2;
import io.reactivex.subjects.BehaviorSubject;

import app.bill2.BillMainPresenterBase;
import app.fenrotec.FenroTecAction;
import app.callbacks.CombineFunction;
import app.checkout.handlers.FunctionAdapter;
import app.checkout3.CheckoutLambdas;
import app.checkout3.SwitchFunction;
import app.order2.BillViewModel;
import app.order2.LambdaAdapter;
import app.sheet.ScopedViewModel;

import runtime.Checks;

import rx.adapters.ClearSessionEvent;

public final class FenroTecPresenter extends ScopedViewModel {
    public final BillMainPresenterBase parentPresenter;
    public final BillViewModel billUseCase;
    public final BehaviorSubject adultCount;
    public final BehaviorSubject childCount;
    public final BehaviorSubject splitValue;
    /**
     * Each order update passed through FenroTecAction.OrderTotalAmount; getOrderPrice returns it.
     */
    public final Observable totalGuests;
    public final Observable canSubmit;
    public final Observable canDecreaseChild;
    public final Observable canIncreaseChild;
    public final Observable canIncreaseAdult;
    public final Observable canDecreaseAdult;
    /**
     * Latest result of the three-stage combination; getYourPrice returns it.
     */
    public final Observable submitEnabled;

    public FenroTecPresenter(BillViewModel billUseCase, BillMainPresenterBase parentPresenter) {
        Checks.checkNotNullParameter(billUseCase, "billUseCase");
        Checks.checkNotNullParameter(parentPresenter, "parentPresenter");
        this.billUseCase = billUseCase;
        this.parentPresenter = parentPresenter;

        FenroTecAction select = FenroTecAction.OrderTotalAmount;
        FunctionAdapter adp = new FunctionAdapter(8, select);
        Observable orderUpdates = billUseCase.orderUpdateObservable;
        // orderObs is the base for totalGuests, the first combination and canSubmit.
        Observable orderObs = new d1_2(orderUpdates, adp, 0);

        this.totalGuests = orderObs;

        // Starting at 1 means combineLatest, which waits for each source's first value, can emit
        // as soon as orderObs does.
        BehaviorSubject startingCount = BehaviorSubject.createDefault(1);
        adultCount = startingCount;
        final CombineFunction combFun = new CombineFunction(CheckoutLambdas.PER_USER_SPLIT_CALC, 22);
        Observable afterCombine = Observable.combineLatest(orderObs, startingCount, combFun);
        Checks.checkNotNullExpressionValue(afterCombine, "combineLatest(...)");

        BehaviorSubject childOb = BehaviorSubject.createDefault(1);
        childCount = childOb;
        // Second stage: the first stage's result is combined with childCount through
        // TOTAL_SPLIT_CALC.
        Observable afterCombine2 = Observable.combineLatest(afterCombine, childOb, new CombineFunction(CheckoutLambdas.TOTAL_SPLIT_CALC, 23));
        Checks.checkNotNullExpressionValue(afterCombine2, "combineLatest(...)");

        // An event holding null is the starting value, so the third stage emits without waiting
        // for input.
        splitValue = BehaviorSubject.createDefault(new ClearSessionEvent(null));
        Observable afterCombine3 = Observable.combineLatest(afterCombine2, splitValue, new CombineFunction(CheckoutLambdas.SPLIT_PRICE_SELECTOR, 24));
        Checks.checkNotNullExpressionValue(afterCombine3, "combineLatest(...)");

        this.submitEnabled = afterCombine3;

        FenroTecAction adultFil = FenroTecAction.GreaterThanOneCheckTwo;
        FunctionAdapter adap = new FunctionAdapter(9, adultFil);
        // Derived from adultCount through GreaterThanOneCheckTwo; the listener's adultCount
        // decrease branch reads its first value.
        this.canDecreaseAdult = new d1_2(adultCount, adap, 0);

        // A constant true that completes at once, so this stream never blocks increasing
        // adultCount.
        this.canIncreaseAdult = Observable.just(Boolean.TRUE);

        FenroTecAction childFil = FenroTecAction.GreaterThanOneCheck;
        FunctionAdapter childFilter = new FunctionAdapter(10, childFil);
        // Derived from childCount alone, through GreaterThanOneCheck.
        this.canDecreaseChild = new d1_2(childCount, childFilter, 0);

        // childCount is the first source and adultCount the second, so SPLIT_PRICE_CHECK receives
        // them in that order.
        Observable afterCombine4 = Observable.combineLatest(childCount, adultCount, new CombineFunction(CheckoutLambdas.SPLIT_PRICE_CHECK, 25));
        Checks.checkNotNullExpressionValue(afterCombine4, "combineLatest(...)");
        this.canIncreaseChild = afterCombine4;
        // Combines the order with the custom amount only; the counts play no part in canSubmit.
        Observable afterCombine5 = Observable.combineLatest(orderObs, splitValue, new CombineFunction(CheckoutLambdas.PAYMENT_VALID_CHECK, 26));
        Checks.checkNotNullExpressionValue(afterCombine5, "combineLatest(...)");
        this.canSubmit = afterCombine5;

        // A second chain over the raw order updates: n_2.wrap(...).x(), then SplitPartyCount, then
        // ThrowableToOne.
        g2_2 orderObs2 = io.reactivex.n_2.wrap(orderUpdates).x();
        FenroTecAction priceSum = FenroTecAction.SplitPartyCount;
        FunctionAdapter adp2 = new FunctionAdapter(11, priceSum);
        d1_2 addPair = new d1_2(orderObs2, adp2, 0);

        FenroTecAction throwCon = FenroTecAction.ThrowableToOne;
        FunctionAdapter adp3 = new FunctionAdapter(12, throwCon);

        Observable newStressZorp = new d1_2(addPair, adp3, 1);

        SwitchFunction subscriberToAdaptDaytime = new SwitchFunction(22, this);
        // Subscribed in the constructor with only a value handler built from SwitchFunction bound
        // to this presenter; the subscription is added to disposables.
        Disposable stressZorp = newStressZorp.subscribe(new LambdaAdapter(20, subscriberToAdaptDaytime));
        Checks.checkNotNullExpressionValue(stressZorp, "subscribe(...)");
        this.disposables.add(stressZorp);
    }

    // The streams under the names the split-by-percent sheet uses.

    /** The order's total. */
    public final Observable getOrderPrice() {
        return this.totalGuests;
    }

    /** How many people the bill is split between. */
    public final BehaviorSubject getCoversCount() {
        return this.adultCount;
    }

    /** How many of those shares this user pays. */
    public final BehaviorSubject getSplitCount() {
        return this.childCount;
    }

    /** The amount this user pays. */
    public final Observable getYourPrice() {
        return this.submitEnabled;
    }

    public final Observable getDecCoversEnabled() {
        // The same stream the click listener reads through the field when lowering adultCount.
        return this.canDecreaseAdult;
    }

    public final Observable getIncCoversEnabled() {
        return this.canIncreaseAdult;
    }

    public final Observable getDecCountEnabled() {
        return this.canDecreaseChild;
    }

    public final Observable getIncCountEnabled() {
        return this.canIncreaseChild;
    }

    /** The custom amount typed by the user (an event holding null while none is). */
    public final BehaviorSubject getCustomAmountEvents() {
        return this.splitValue;
    }

    /** Whether the amount to pay is valid. */
    public final Observable getAmountValid() {
        return this.canSubmit;
    }

    public final void clearSplitValue() {
        int flags = ClearSessionEvent.DEFAULT_HASH;
        // Emits a fresh event holding null, so submitEnabled and canSubmit recompute without a
        // custom amount.
        splitValue.onNext(new ClearSessionEvent(null));
    }
}
