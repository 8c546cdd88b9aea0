package app.events;

import com.dorvono.peppersdk.model.order.OrderV4;

/** Posted when the current order-to-table order changes; ott is null when it is cleared. */
public final class OttChangedEvent {
    public final OrderV4 ott;
    // The same order, under the name the order tracking reads
    public final OrderV4 order;

    public OttChangedEvent(OrderV4 ott) {
        this.ott = ott;
        this.order = ott;
    }
}
