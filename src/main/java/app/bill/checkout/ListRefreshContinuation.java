/*
 * Coroutine body that replaces the contents of the shared suggestion list with a new collection,
 * then notifies the adapter and rebuilds the popup from that list. b makes a fresh copy bound to a
 * continuation, invoke runs that copy's p directly with Unit, and p does the work.
 */
package app.bill.checkout;

import android.widget.ListPopupWindow;

import app.codes.ItemListAdapter;
import app.util.ViewUtils;

import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import yi.h_2;

public final class ListRefreshContinuation extends h_2 implements Function2<Object, Object, Object> {
    public final List items;
    public final Collection newItems;
    public final ItemListAdapter adapter;
    public final PaymentTipsFragment owner;
    public final ListPopupWindow popup;

    public ListRefreshContinuation(List list, Collection collection, ItemListAdapter itemListAdapter, PaymentTipsFragment paymentTipsFragment, ListPopupWindow listPopupWindow, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.newItems = collection;
        this.adapter = itemListAdapter;
        this.owner = paymentTipsFragment;
        this.popup = listPopupWindow;
    }

    @Override
    public final Continuation b(Object value, Continuation continuation) {
        // Copies every captured value, so each run works on a new instance with the same list,
        // adapter and views.
        return new ListRefreshContinuation(this.items, this.newItems, this.adapter, this.owner, this.popup, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ListRefreshContinuation listRefreshContinuation = (ListRefreshContinuation) b((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // p runs at once and its return value is ignored, and invoke always returns Unit.
        listRefreshContinuation.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(result);
        List list = this.items;
        // The same list object is cleared and refilled in place, so every holder of this list sees
        // the new items. The adapter is notified only after the refill, and the popup is rebuilt
        // last from the updated list.
        list.clear();
        list.addAll(this.newItems);
        this.adapter.notifyDataSetChanged();
        PaymentTipsFragment.updateSuggestionPopup(this.owner, this.popup, list);
        return Unit.INSTANCE;
    }
}
