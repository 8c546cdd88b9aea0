package events;

import com.dorvono.peppersdk.model.order.OrderV4;

import app.events.OrderChangedEvent;

/**
 * Posted when the current pre-order is placed, tracked or cleared; order is null when cleared. The pre-order
 * tracker takes only this one, and subscribers to OrderChangedEvent take it too.
 */
public final class CurrentOrderChangedEvent extends OrderChangedEvent {
    public CurrentOrderChangedEvent(OrderV4 order) {
        super(order);
    }
}
