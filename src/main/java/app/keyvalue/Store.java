package app.keyvalue;

import model.StoredItem;

/**
 * Interface for storing items in a key-value store.
 */
public interface Store {
    /**
     * Implementations decide where an item goes.
     */
    void put(StoredItem item);
}
