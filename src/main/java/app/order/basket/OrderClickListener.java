/*
 * Handles clicks for two ActiveOrderFragment views, chosen by the index passed in: 0 calls the
 * fragment's goBack, any other value starts the order action on its OrderViewModel.
 */
package app.order.basket;

import android.view.View;

import app.functions.IndexedFunction;
import app.handlers.ActionHandler;
import app.callbacks.ConsumerAdapter;
import app.runtime.NullChecks;

import com.dorvono.peppersdk.model.order.OrderV4;

import io.reactivex.internal.operators.observable.d0_2;
import io.reactivex.internal.operators.observable.r1_2;
import io.reactivex.x_2;

public final class OrderClickListener implements View.OnClickListener {
    public final int index;
    public final ActiveOrderFragment owner;

    public OrderClickListener(ActiveOrderFragment activeOrderFragment, int n10) {
        this.index = n10;
        this.owner = activeOrderFragment;
    }

    @Override
    public final void onClick(View view) {
        // Label order in the source does not matter: 0 matches the empty case, leaves the switch
        // and reaches goBack; every other value runs the default block, which returns first.
        switch (this.index) {
            default: {
                int n10 = ActiveOrderFragment.initialFlag;
                NullChecks.checkNotNullParameter(this.owner, "this$0");
                OrderViewModel viewModel = (OrderViewModel) this.owner.getPresenter();
                OrderV4 order = (OrderV4) viewModel.orderSubject.C();
                // With no current order nothing is subscribed and the click has no effect.
                if (order != null) {
                    r1_2 tabsStream = viewModel.tabsStream;
                    x_2 single = new d0_2(tabsStream);
                    // Each success passes to IndexedFunction with the view model and this order;
                    // errors go to ActionHandler.ERROR_HANDLER.
                    IndexedFunction onOrders = new IndexedFunction(viewModel, 27, order);
                    ConsumerAdapter onSuccess = new ConsumerAdapter(5, onOrders);
                    ActionHandler errorHandler = ActionHandler.ERROR_HANDLER;
                    io.reactivex.disposables.Disposable disposable = single.subscribe(onSuccess, new ConsumerAdapter(6, errorHandler));
                    NullChecks.checkNotNullExpressionValue(disposable, "subscribe(...)");
                    // The subscription is held in the view model's disposables; the listener keeps
                    // no reference to it.
                    viewModel.disposables.add(disposable);
                }
                return;
            }
            case 0: 
        }
        int n10 = ActiveOrderFragment.initialFlag;
        NullChecks.checkNotNullParameter(this.owner, "this$0");
        this.owner.goBack();
    }
}
