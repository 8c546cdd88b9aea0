package events;

import com.dorvono.peppersdk.model.events.EventType;

/**
 * An app event of a given type, for one key (e.g. an item id) within a scope (e.g. a screen or a
 * list); listeners pick out the events of their own type, key and scope.
 */
public final class ScopedEvent {
    public final EventType type;
    public final String key;
    public final String scope;

    public ScopedEvent(EventType type, String key, String scope) {
        this.type = type;
        this.key = key;
        this.scope = scope;
    }
}
