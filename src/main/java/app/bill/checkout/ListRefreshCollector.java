/*
 * Receives each collection emitted by a flow and refreshes the tip suggestion list, adapter and
 * popup by running a ListRefreshContinuation on the main dispatcher.
 */
package app.bill.checkout;

import android.widget.ListPopupWindow;

import app.codes.ItemListAdapter;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.internal.r;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ListRefreshCollector implements kotlinx.coroutines.flow.h_2 {
    public final List items;
    public final ItemListAdapter adapter;
    public final PaymentTipsFragment owner;
    public final ListPopupWindow popup;

    public ListRefreshCollector(List list, ItemListAdapter itemListAdapter, PaymentTipsFragment paymentTipsFragment, ListPopupWindow listPopupWindow) {
        this.items = list;
        this.adapter = itemListAdapter;
        this.owner = paymentTipsFragment;
        this.popup = listPopupWindow;
    }

    @Override // kotlinx.coroutines.flow.h_2
    public final Object a(Object value, Continuation continuation) {
        Collection collection = (Collection) value;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Refreshes the list on the main dispatcher
        Object result = a4.f_2.Z(continuation, ((MainCoroutineDispatcher) r.a).getImmediate(), new ListRefreshContinuation(this.items, collection, this.adapter, this.owner, this.popup, null));
        // Returns the suspension marker unchanged when the dispatch suspends and Unit otherwise,
        // following the coroutine convention for a collector that may suspend.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
