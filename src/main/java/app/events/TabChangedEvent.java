package app.events;

import com.dorvono.peppersdk.model.order.OrderV4;

/** Posted when the user's current tab changes; order is the open tab, or null when there is none. */
public final class TabChangedEvent {
    public final OrderV4 order;

    public TabChangedEvent(OrderV4 order) {
        this.order = order;
    }
}
