package app.parcel;

import java.util.LinkedHashMap;

/**
 * The disk cache's LRU index: keys in access order (least recently used first), starting with room
 * for initialCapacity entries.
 */
public final class ListUtils extends LinkedHashMap {
    public ListUtils(int initialCapacity) {
        super(initialCapacity, 0.75f, true);
    }
}
