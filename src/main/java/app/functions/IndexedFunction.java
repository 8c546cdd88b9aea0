package app.functions;

import app.order.basket.OrderViewModel;

import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.OrderV4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The active-order screen's "new order" button, once the order's location has loaded (kind 27):
 * a new pre-order is started at that location.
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
        Location location = (Location) value;
        viewModel.navigationCallback.openPreOrder(location.getId(), null);
        return Unit.INSTANCE;
    }
}
