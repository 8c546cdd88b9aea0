package app.events;

import com.dorvono.peppersdk.model.order.OrderV4;

/** Posted when the current order changes, for the tab tiles; order is the user's open tab, or null when there is none. */
public final class TabChangedEvent {
    public final OrderV4 order;

    public TabChangedEvent(OrderV4 order) {
        this.order = order;
    }
}
