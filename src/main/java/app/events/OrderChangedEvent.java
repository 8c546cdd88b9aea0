package app.events;

import com.dorvono.peppersdk.model.order.OrderV4;

/** Posted after the current order (tab) is stored or cleared; order is null when cleared. */
public class OrderChangedEvent {
    public final OrderV4 order;

    public OrderChangedEvent(OrderV4 order) {
        this.order = order;
    }
}
