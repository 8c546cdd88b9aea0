package app.events;

import java.util.List;

/** Posted on the event bus when the home screen's wallet items have been (re)loaded; carries the items. */
public final class ItemsLoaded {
    public final List<?> items;

    public ItemsLoaded(List<?> items) {
        this.items = items;
    }

    public List<?> getItems() {
        return items;
    }
}
