/*
 * View model for the split-by-item screen that derives all its streams from the bill's order
 * observable. Orders are mapped by MultiLambda 16, which receives this presenter and the session
 * store, into the items held in sharedItems. FenroTecTask 0 maps those items to split items, from
 * which totalSums (through SumItemAmounts) and filteredItems (through NonEmptyListCheck) are
 * built. countSubject, starting at 0, feeds countObservable through PositiveCountCheck. Two
 * subscriptions are made in the constructor, one on split items and one on selection changes, and
 * both are added to disposables.
 */
package app.fenrotec;

import com.google.android.gms.internal.measurement.n3_2;

import app.bill2.BillMainPresenterBase;
import app.callbacks.CombineFunction;
import app.checkout.flow.MultiLambda;
import app.checkout.handlers.FunctionAdapter;
import app.checkout.handlers.SessionStore;
import app.checkout3.CheckoutLambdas;
import app.order2.BillViewModel;
import app.order2.LambdaAdapter;
import app.sheet.ScopedViewModel;
import app.support.OrderCalculator;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.t_2;
import io.reactivex.internal.operators.observable.v_2;
import io.reactivex.subjects.BehaviorSubject;

import m7.n_2;

public final class OrderSplitPresenter extends ScopedViewModel {
    public final BillViewModel billUseCase;
    public final BillMainPresenterBase parentPresenter;
    public final OrderCalculator billDeps;
    public final String storageKey;
    public final BehaviorSubject selectionSubject;
    public final v_2 sharedItems;
    public final BehaviorSubject countSubject;
    public final Observable countObservable;
    public final v_2 totalSums;
    public final Observable filteredItems;

    public OrderSplitPresenter(BillViewModel billViewModel, SessionStore sessionStore, BillMainPresenterBase billPresenterBase, OrderCalculator orderCalculator) {
        super();
        // Only three arguments are checked; orderCalculator is stored in billDeps without a null
        // check.
        n_2.o(billViewModel, "billUseCase");
        n_2.o(sessionStore, "storageHelper");
        n_2.o(billPresenterBase, "parentPresenter");
        this.billUseCase = billViewModel;
        this.parentPresenter = billPresenterBase;
        this.billDeps = orderCalculator;
        // Read once here, so a later change of user in sessionStore does not update storageKey.
        this.storageKey = sessionStore.getUserId();
        // Created with no initial value, so getValue() returns null until the first selection is
        // emitted. OrderSplitClickListener treats that null as an empty selection.
        BehaviorSubject selection = BehaviorSubject.create();
        this.selectionSubject = selection;
        MultiLambda multiLambda = new MultiLambda(this, 16, sessionStore);
        FunctionAdapter itemsMapper = new FunctionAdapter(2, multiLambda);
        io.reactivex.subjects.b_2 orderObservable = billViewModel.orderObservable;
        orderObservable.getClass();
        Observable items = new d1_2(orderObservable, itemsMapper, 0);
        Scheduler scheduler = io.reactivex.schedulers.e_2.b;
        // This one scheduler instance is reused for totalSums and for the subscribeOn call below.
        v_2 shared = io.reactivex.n_2.wrap(items).v(scheduler);
        this.sharedItems = shared;
        // Starts at 0 so countObservable has a value from the start. ActionRunnable with a nonzero
        // id lowers it by one on each run.
        BehaviorSubject count = BehaviorSubject.createDefault(0);
        this.countSubject = count;
        FenroTecAction fenroTecAction = FenroTecAction.PositiveCountCheck;
        FunctionAdapter countMapper = new FunctionAdapter(3, fenroTecAction);
        this.countObservable = new d1_2(count, countMapper, 0);
        FenroTecTask fenroTecTask = new FenroTecTask(this, 0);
        FunctionAdapter splitMapper = new FunctionAdapter(4, fenroTecTask);
        // splitItems is the common source for totalSums, filteredItems and the FenroTecTask 1
        // subscription, so changing it changes all three.
        Observable splitItems = new d1_2(shared, splitMapper, 0);
        FenroTecAction fenroTecAction2 = FenroTecAction.SumItemAmounts;
        FunctionAdapter sumMapper = new FunctionAdapter(5, fenroTecAction2);
        this.totalSums = new d1_2(splitItems, sumMapper, 0).v(scheduler);
        FenroTecAction fenroTecAction3 = FenroTecAction.NonEmptyListCheck;
        FunctionAdapter nonEmptyMapper = new FunctionAdapter(6, fenroTecAction3);
        this.filteredItems = new d1_2(splitItems, nonEmptyMapper, 0);
        // subscribeOn moves the subscription to splitItems onto the scheduler, so upstream work
        // starts there rather than on the thread running this constructor.
        Observable observedItems = splitItems.subscribeOn(scheduler);
        FenroTecTask itemsTask = new FenroTecTask(this, 1);
        // Both subscriptions are made only after every final field has been assigned, so any field
        // the FenroTecTask callbacks read is already set.
        Disposable subscribe = observedItems.subscribe(new LambdaAdapter(17, itemsTask));
        n_2.m(subscribe, "subscribe(...)");
        this.disposables.add(subscribe);
        Observable selectionChanges = selection.hide();
        CheckoutLambdas checkoutLambdas = CheckoutLambdas.SPLIT_COUNT_CHECK;
        CombineFunction combineFunction = new CombineFunction(checkoutLambdas, 21);
        // Selection changes pass through SPLIT_COUNT_CHECK before FenroTecTask 2 reacts to them.
        Observable distinctSelection = new t_2(selectionChanges, n3_2.b, combineFunction, 0);
        FenroTecTask selectionTask = new FenroTecTask(this, 2);
        Disposable subscribe2 = distinctSelection.subscribe(new LambdaAdapter(18, selectionTask));
        n_2.m(subscribe2, "subscribe(...)");
        this.disposables.add(subscribe2);
    }

    /** All the bill's splittable items, as the split-by-item screen names them. */
    public final v_2 getItems() {
        return this.sharedItems;
    }

    /** The sum of the items the user has claimed and not yet paid (the amount to pay). */
    public final v_2 getSelectionState() {
        return this.totalSums;
    }

    /** True while the user has claimed items that are not yet paid, so there is something to pay. */
    public final Observable getPaymentState() {
        return this.filteredItems;
    }

    /** True while a claim request is still running (the screen's name for countObservable). */
    public final io.reactivex.n_2 getUsers() {
        // Creates a new wrapper around countObservable on every call; all callers share the same
        // countSubject underneath.
        return io.reactivex.n_2.wrap(this.countObservable);
    }
}
