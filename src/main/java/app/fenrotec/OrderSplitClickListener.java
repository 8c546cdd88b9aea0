/*
 * Handles two click actions of the split-by-item screen, chosen by actionId, against the
 * fragment's OrderSplitPresenter. Id 0 turns the current selection into a completable via
 * FenroTecTask 4; when that completes it runs ActionRunnable 0, and the subscription is added to
 * the presenter's disposables. Any other id toggles the claim: a non-empty selection is cleared,
 * while an empty or missing one is replaced by the related ids of every available item. Each of
 * these two choices is logged as its own event.
 */
package app.fenrotec;

import android.view.View;

import app.checkin2.EventTracker;
import app.checkout.handlers.FunctionAdapter;
import app.order2.LambdaAdapter;
import app.order2.SplittableOrderItem;
import app.sheet.BaseFragment3;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import m7.n_2;

import ti.p_2;
import kotlin.collections.EmptyList;

public final class OrderSplitClickListener implements View.OnClickListener {
    public final int actionId;
    public final FenroTecByItemFragment presenter;

    public OrderSplitClickListener(FenroTecByItemFragment fragment, int i) {
        this.actionId = i;
        this.presenter = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        BaseFragment3 baseFragment3 = this.presenter;
        switch (i) {
            case 0: {
                int flags = FenroTecByItemFragment.DEFAULT_FLAGS;
                n_2.o(baseFragment3, "this$0");
                // getPresenter() must return an OrderSplitPresenter, or the cast throws
                // ClassCastException.
                OrderSplitPresenter orderSplitPresenter = (OrderSplitPresenter) baseFragment3.getPresenter();
                io.reactivex.internal.operators.maybe.g_2 selection = io.reactivex.n_2.wrap(orderSplitPresenter.selectionSubject).x().r();
                FenroTecTask fenroTecTask = new FenroTecTask(orderSplitPresenter, 4);
                FunctionAdapter functionAdapter = new FunctionAdapter(1, fenroTecTask);
                // The completable runs FenroTecTask 4 on the current selection. Only its
                // completion moves the journey to CHECKOUT, and errors go to IgnoreErrorHandler.
                Completable completable = new io.reactivex.internal.operators.completable.c_2(selection, 4, functionAdapter);
                ActionRunnable actionRunnable = new ActionRunnable(orderSplitPresenter, 0);
                FenroTecAction fenroTecAction = FenroTecAction.IgnoreErrorHandler;
                Disposable subscribe = completable.subscribe(actionRunnable, new LambdaAdapter(16, fenroTecAction));
                n_2.m(subscribe, "subscribe(...)");
                // Tracked in the presenter's disposables alongside the presenter's own
                // subscriptions; the returned Disposable is not kept anywhere else.
                orderSplitPresenter.disposables.add(subscribe);
                return;
            }
            default: {
                int flags = FenroTecByItemFragment.DEFAULT_FLAGS;
                n_2.o(baseFragment3, "this$0");
                OrderSplitPresenter orderSplitPresenter = (OrderSplitPresenter) baseFragment3.getPresenter();
                BehaviorSubject selectionSubject = orderSplitPresenter.selectionSubject;
                Collection collection = (Collection) selectionSubject.getValue();
                // A null value, which selectionSubject holds before its first emission, counts as
                // empty and so leads to claiming the remaining items.
                if (collection != null && !collection.isEmpty()) {
                    EventTracker.logEvent("Order_Item_Split_Claim_None_Tapped");
                    // A non-empty selection is replaced by EmptyList.INSTANCE and logged as claiming none.
                    selectionSubject.onNext(EmptyList.INSTANCE);
                    return;
                }
                EventTracker.logEvent("Order_Item_Split_Claim_Remaining_Tapped");
                // Takes the items from sharedItems.b() and keeps only those whose available flag
                // is true. With three items flagged true, false, true, the second is skipped.
                Iterable iterable = (Iterable) orderSplitPresenter.sharedItems.b();
                ArrayList availableItems = new ArrayList();
                for (Object obj : iterable) {
                    if (((SplittableOrderItem) obj).available) {
                        availableItems.add(obj);
                    }
                }
                ArrayList relatedIds = new ArrayList();
                Iterator it = availableItems.iterator();
                // Each available item's relatedIds are handed to p_2.a0 together with the
                // relatedIds list, and that list is then emitted as the new selection.
                while (it.hasNext()) {
                    p_2.a0((Iterable) ((SplittableOrderItem) it.next()).relatedIds, relatedIds);
                }
                selectionSubject.onNext(relatedIds);
                return;
            }
        }
    }
}
