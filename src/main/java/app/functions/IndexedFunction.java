package app.functions;

import app.checkout.flow.MultiLambda;
import app.order.basket.OrderViewModel;

import com.dorvono.peppersdk.model.order.OrderV4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The active-order screen's "new order" button, once the order's location has loaded (kind 27):
 * runs MultiLambda's kind 27 with the same view model and order, which starts a new pre-order at
 * that location for a pre-order or tab and opens the order-to-table dialog for a table order.
 */
public final class IndexedFunction implements Function1<Object, Unit> {
    public final OrderViewModel viewModel;
    public final int kind;
    public final OrderV4 order;

    public IndexedFunction(OrderViewModel viewModel, int kind, OrderV4 order) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.order = order;
    }

    @Override
    public final Unit invoke(Object value) {
        return (Unit) new MultiLambda(viewModel, kind, order).invoke(value);
    }
}
