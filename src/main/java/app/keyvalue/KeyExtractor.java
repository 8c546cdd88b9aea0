package app.keyvalue;

import model.StoredItem;

/**
 * Interface for extracting a key from a given item.
 */
public interface KeyExtractor {
    /**
     * The returned key is used as a map key, so it needs consistent equals and hashCode.
     */
    Object extractKey(StoredItem item);
}
