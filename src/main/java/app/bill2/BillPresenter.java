/*
 * Drives the bill screen. It exposes the bill use case's streams as view state, keeps the current
 * step of the journey in journeyStep, and answers user actions by calling the use case and posting
 * actions to the view through runOnView. The constructor wires every stream up front and adds its
 * subscriptions to the inherited disposables, so they live until those are cleared. clearState
 * also disposes the use case's own disposables. updateOrder and showMessage(String) load an order
 * and can move the journey to MAIN, isTabOpen steps backwards through the journey, and handleError
 * turns each failure into a single view action chosen by the error's type.
 */
package app.bill2;

import actions.ActionConsumer;

import android.os.Bundle;

import app.checkin2.EventTracker;

import com.elnono.tenants.tenantname.features.bill.model.BillUseCase;
import com.dorvono.peppersdk.model.error.RestError;
import com.dorvono.peppersdk.model.order.OrderV4;

import errors.RestErrorAction;

import app.images.ImageViews;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.z_2;
import io.reactivex.internal.operators.observable.d1_2;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.checkout3.MultiplexLambda;

import m7.Intrinsics;
import m7.t_2;

import app.order2.BillViewModel;
import app.order2.Criterion;
import app.order2.ItemIdsFilter;
import app.order2.LambdaAdapter;

import app.rx.SourceObservable;

import rx.adapters.ClearSessionEvent;

import kotlin.Lazy;
import kotlin.Pair;

import app.signup.FunctionAdapter;

import app.tenant.AppResources;
import app.tenant.ProgressDialogs;

import app.util.ViewUtils;

import app.torbetix.CombineLatestMapper;
import app.torbetix.DefaultFormatter;

public final class BillPresenter extends BillMainPresenterBase {
    /**
     * Source of every stream below. The presenter also calls it to refresh the order, select items
     * and load the amount due.
     */
    public final BillViewModel billUseCase;
    /**
     * Built from the refresh stream, journeyStep and the coupon stream, with CombineLatestMapper
     * and moreItemsMapper producing each combined value.
     */
    public final Observable combinedState;
    public final io.reactivex.subjects.d_2 dismissEvents;
    public final Observable headerState;
    public final Observable itemsState;
    /**
     * Current step of the bill journey. updateOrder, showMessage(String), onRefreshed and
     * isTabOpen push steps into it, and isTabOpen reads its latest value to decide where back
     * goes.
     */
    public final io.reactivex.subjects.b_2 journeyStep;
    public final ProgressDialogs loadingManager;
    public Long pendingId;
    public final AppResources resourceManager;
    /**
     * When true, dismissCloseTabPrompt skips the location check and continues with TRUE. It is
     * changed through setConfirmed.
     */
    public boolean skipCheck;
    public final Observable paymentState;
    public final Observable totalState;
    public final SourceObservable taxState;
    public final SourceObservable discountState;
    public final Observable fareState;

    public BillPresenter(BillViewModel billUseCase, ProgressDialogs loadingManager, AppResources resourceManager) {
        super();
        this.billUseCase = billUseCase;
        this.loadingManager = loadingManager;
        this.resourceManager = resourceManager;
        // Created here with no argument. In this class a step is only pushed once an order is
        // loaded, a split is chosen or back is pressed.
        this.journeyStep = new io.reactivex.subjects.b_2();
        this.headerState = billUseCase.amountDue;
        // Unlike the other state fields, items are derived from the location stream together with
        // negateFunction, not taken as-is from the use case.
        this.itemsState = new d1_2(billUseCase.locationObservable, new LambdaAdapter(19, BillMainActions.negateFunction), 0);
        this.paymentState = billUseCase.paymentObservable;
        this.totalState = billUseCase.totalObservable;
        this.taxState = billUseCase.taxObservable;
        this.discountState = billUseCase.discountObservable;
        this.fareState = billUseCase.fareObservable;
        this.dismissEvents = new io.reactivex.subjects.d_2();
        Observable combined = io.reactivex.n_2.g(billUseCase.refreshObservable, journeyStep, billUseCase.couponObservable, new CombineLatestMapper(DefaultFormatter.moreItemsMapper, 4));
        Intrinsics.m(combined, "combineLatest(...)");
        this.combinedState = combined;
        // Journey events from the use case go to BillJourneyLambda with selector 0. The
        // subscription is kept in the inherited disposables.
        Disposable subscribe = billUseCase.journeyEvents.subscribe(new FunctionAdapter(21, new BillJourneyLambda(this, 0)));
        Intrinsics.m(subscribe, "subscribe(...)");
        disposables.add(subscribe);
        // Errors reported by the use case are routed to BillMainAction with selector 1.
        Disposable subscribe2 = billUseCase.errorEvents.subscribe(new BillMainAction(this, 1));
        Intrinsics.m(subscribe2, "subscribe(...)");
        disposables.add(subscribe2);
        Disposable subscribe3 = billUseCase.closeEvents.subscribe(new ActionConsumer(25, subscribe2));
        Intrinsics.m(subscribe3, "subscribe(...)");
        disposables.add(subscribe3);
    }

    @Override
    public final void clearState() {
        // The base class is cleared first. Then the use case's own disposables are disposed, which
        // also ends the order refreshes that showMessage(String) added to that container.
        super.clearState();
        this.billUseCase.disposables.dispose();
    }

    @Override
    public final void restoreState(Bundle outState) {
        Intrinsics.o(outState, "outState");
        // When the order read from orderObservable is null, a null id is still written under the
        // order_id key.
        OrderV4 orderV4 = (OrderV4) this.billUseCase.orderObservable.c(null);
        outState.putString("order_id", orderV4 != null ? orderV4.getId() : null);
    }

    @Override
    public final void dismissCloseTabPrompt() {
        Pair[] pairs = new Pair[1];
        BillViewModel billViewModel = this.billUseCase;
        Boolean isEmpty = billViewModel.isCartEmpty();
        // The tap is logged with whether the cart is empty before any check runs.
        pairs[0] = new Pair("Is_Empty", isEmpty);
        EventTracker.logEvent("Order_Add_Items_Tapped", pairs);
        Single single;
        // Once confirmed, the location check is skipped and the chain starts from TRUE.
        if (this.skipCheck) {
            single = Single.just(Boolean.TRUE);
        } else {
            // Otherwise the chain starts from the first location value. It runs through
            // BillJourneyLambda selectors 4 and 5, and its outcome feeds the same final step as
            // the confirmed path.
            io.reactivex.internal.operators.maybe.g_2 firstLocation = billViewModel.locationObservable.x().r();
            z_2 checked = new io.reactivex.internal.operators.single.m_2(firstLocation, new LambdaAdapter(20, new BillJourneyLambda(this, 4)), 0).h(new t_2(11));
            single = new io.reactivex.internal.operators.single.h_2(checked, new FunctionAdapter(22, new BillJourneyLambda(this, 5)), 3);
        }
        // Both paths end in BillJourneyLambda selector 2, whose result goes to selector 3. Any
        // failure only reaches logCloseErrorAction.
        Single mapped = new io.reactivex.internal.operators.single.m_2(single, new LambdaAdapter(21, new BillJourneyLambda(this, 2)), 0);
        Disposable subscribe = mapped.subscribe(new FunctionAdapter(23, new BillJourneyLambda(this, 3)), new FunctionAdapter(24, BillMainActions.logCloseErrorAction));
        Intrinsics.m(subscribe, "subscribe(...)");
        disposables.add(subscribe);
    }

    @Override
    public final void closeTab() {
        // Loads the amount due. Success goes to BillJourneyLambda selector 6 and failure to
        // selector 7, and the subscription joins the presenter's disposables.
        Disposable subscribe = this.billUseCase.loadAmountDue().subscribe(new FunctionAdapter(19, new BillJourneyLambda(this, 6)), new FunctionAdapter(20, new BillJourneyLambda(this, 7)));
        Intrinsics.m(subscribe, "subscribe(...)");
        disposables.add(subscribe);
    }

    @Override
    public final void updateOrder(OrderV4 orderV4) {
        BillViewModel billViewModel = this.billUseCase;
        // This must be read before calling updateOrder. Only when no order state existed
        // beforehand does the journey move to MAIN, so later updates leave the user on their
        // current step.
        boolean hadState = billViewModel.orderStateSubject.C() != null;
        billViewModel.updateOrder(orderV4);
        // The id is stored after the update, so a later showMessage(String) with this id counts as
        // the same order.
        billViewModel.orderId = orderV4.getId();
        if (!hadState) {
            this.journeyStep.onNext(JourneyStep.MAIN);
        }
    }

    @Override
    public final void showMessage(String orderId) {
        Intrinsics.o(orderId, "orderId");
        BillViewModel billViewModel = this.billUseCase;
        boolean changed = true;
        io.reactivex.disposables.CompositeDisposable orderDisposables = billViewModel.disposables;
        // A new id is stored and its order refreshed. The same id is refreshed as well, but the
        // step is left alone. For example, two calls with id "A" after a different order push MAIN
        // only on the first call.
        if (!Intrinsics.f(orderId, billViewModel.orderId)) {
            billViewModel.orderId = orderId;
            // The refresh joins the use case's disposables, which clearState disposes.
            ImageViews.addDisposable(orderDisposables, ViewUtils.subscribeSafely(billViewModel.refreshOrder(true)));
        } else {
            ImageViews.addDisposable(orderDisposables, ViewUtils.subscribeSafely(billViewModel.refreshOrder(true)));
            changed = false;
        }
        if (changed) {
            this.journeyStep.onNext(JourneyStep.MAIN);
        }
    }

    @Override
    public final boolean isTabOpen() {
        io.reactivex.subjects.b_2 journeyStep = this.journeyStep;
        JourneyStep current = (JourneyStep) journeyStep.C();
        boolean handled = false;
        // With no step yet, back is not handled and the caller gets false.
        if (current == null) {
            return false;
        }
        JourneyStep previous;
        // The first switch picks where back goes. Ordinals 1 and 2 return to MAIN; ordinals 0 and
        // 3 have no previous step, so back is left to the caller.
        switch (current.ordinal()) {
            case 0:
                previous = null;
                break;
            case 1:
                previous = JourneyStep.MAIN;
                break;
            case 2:
                previous = JourneyStep.MAIN;
                break;
            case 3:
                previous = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The second switch only logs the back tap, and for ordinal 1 it also clears the split
        // selection. Ordinal 3 neither logs nor clears.
        switch (current.ordinal()) {
            case 0:
                EventTracker.logEvent("Order_Summary_Back_Tapped");
                break;
            case 1:
                BillViewModel billViewModel = this.billUseCase;
                ClearSessionEvent sessionEvent = (ClearSessionEvent) billViewModel.paymentStateSubject.C();
                // The current split criterion comes from the latest payment-state event and is
                // null when there is none.
                Criterion criterion = sessionEvent != null ? (Criterion) sessionEvent.value : null;
                Lazy selectedItems = tl.z_2.B(new MultiplexLambda(15, billViewModel));
                Completable completable;
                // For an item split the selection is always cleared. Otherwise it is cleared only
                // when the lazily read selected items are non-empty; a null or empty list uses
                // j_2.a without calling selectItems.
                if (!(criterion instanceof ItemIdsFilter)) {
                    List value = (List) selectedItems.getValue();
                    if (value == null || ((Collection) value).isEmpty()) {
                        completable = io.reactivex.internal.operators.completable.j_2.a;
                    } else {
                        completable = billViewModel.selectItems(kotlin.collections.EmptyList.INSTANCE, null);
                    }
                } else {
                    completable = billViewModel.selectItems(kotlin.collections.EmptyList.INSTANCE, null);
                }
                // The clearing runs on its own and joins the presenter's disposables, so the back
                // step below does not wait for it.
                Disposable subscribe = ViewUtils.subscribeSafely(completable);
                disposables.add(subscribe);
                EventTracker.logEvent("Order_Item__Splitting_Back_Tapped");
                break;
            case 2:
                EventTracker.logEvent("Order_Checkout_Back_Tapped");
                break;
        }
        // Back counts as handled only when a previous step exists, which is then pushed. For
        // example, ordinal 2 pushes MAIN and returns true, while ordinal 0 returns false.
        if (previous != null) {
            journeyStep.onNext(previous);
            handled = true;
        }
        return handled;
    }

    @Override
    public final BillViewModel getBillUseCase() {
        return this.billUseCase;
    }

    @Override
    public final io.reactivex.subjects.b_2 getJourneyStep() {
        return this.journeyStep;
    }

    /** The journey step as the journey callbacks name it. */
    public final io.reactivex.subjects.b_2 getStateSubject() {
        return this.journeyStep;
    }

    /** Whether the location check has been passed (it is then skipped). */
    public final boolean isConfirmed() {
        return this.skipCheck;
    }

    public final void setConfirmed(boolean confirmed) {
        this.skipCheck = confirmed;
    }

    /** Shows an error: the error's own message, or the given text when it has none. */
    public final void showMessage(int messageResId, Throwable error) {
        handleError(messageResId, error);
    }

    /**
     * The bill was refreshed for the split mode the user picked: splitting by item is a step of
     * the journey, splitting by share or by a custom amount opens its sheet.
     */
    public final void onRefreshed(Class criterion) {
        // The check is by exact class. Any criterion other than ItemIdsFilter, RangeFilter or
        // AmountFilter opens nothing.
        if (criterion == ItemIdsFilter.class) {
            this.journeyStep.onNext(JourneyStep.SPLIT_BY_ITEM);
            return;
        }
        // The sheets need the activity's fragment manager, so they are opened inside runOnView
        // with the view cast to BillMainActivity.
        runOnView(view -> {
            androidx.fragment.app.FragmentManager fragmentManager =
                    ((com.elnono.tenants.tenantname.features.bill.main.BillMainActivity) view).getSupportFragmentManager();
            if (criterion == app.order2.RangeFilter.class) {
                new app.ui.fenrotec.FenroTecByPercentFragment().show(fragmentManager, "FenroTecByPercentFragment");
            } else if (criterion == app.order2.AmountFilter.class) {
                new app.caldatec.FenroTecCustomFragment().show(fragmentManager, "FenroTecCustomFragment");
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public final void handleError(int source, Throwable error) {
        // The stack trace is printed for every error. Then exactly one view action is posted,
        // chosen by the first type check that matches.
        error.printStackTrace();
        if (error instanceof RestError) {
            // REST errors go to RestErrorAction together with the presenter and the message
            // resource id used as a fallback.
            postViewAction(new RestErrorAction(error, this, source, 1));
        } else if (error instanceof BillUseCase.JourneyError.GeneralError) {
            postViewAction(new BillGeneralErrorLambda(error));
        } else if (error instanceof BillUseCase.JourneyError.FatalError) {
            postViewAction(new BillFatalErrorLambda(error));
        } else if (error instanceof BillUseCase.JourneyError.GiftCardZeroBalanceError) {
            postViewAction(BillMainActions.giftCardBalanceAction);
        } else {
            // Any other error falls back to BillJourneyLambda selector 1.
            postViewAction(new BillJourneyLambda(this, 1));
        }
    }

    /**
     * Opens the venue's menu to add items to this bill: an order-to-table journey at the bill's
     * table, whose items go to the bill's order.
     */
    public final void onStep(app.tab.TabArgs args) {
        runOnView(view -> {
            com.elnono.tenants.tenantname.features.bill.main.BillMainActivity activity =
                    (com.elnono.tenants.tenantname.features.bill.main.BillMainActivity) view;
            // The table number travels as the delivery location, and the mode is always
            // ORDER_TO_TABLE.
            activity.startActivity(new android.content.Intent(activity,
                    com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity.class)
                    .putExtra("location", args.locationId)
                    .putExtra("mode", delivery.DeliveryOption.ORDER_TO_TABLE)
                    .putExtra("deliveryLocation", args.tableNumber)
                    .putExtra("order_id", args.orderId));
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Runs a view action on the bill screen once it is attached. */
    public final void postViewAction(kotlin.jvm.functions.Function1 action) {
        runOnView(action);
    }
}
