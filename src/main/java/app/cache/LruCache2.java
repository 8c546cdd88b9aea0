package app.cache;

import app.codes.CacheConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LRU map: with access order set, removeEldestEntry drops the least recently used entry once size
 * exceeds config.maxSize.
 */
public final class LruCache2 extends LinkedHashMap {

    public final CacheConfig config;

    public LruCache2(CacheConfig cacheConfig, int initialCapacity) {
        // access order, so the least recently used entry is the eldest one
        super(initialCapacity, 0.75f, true);
        this.config = cacheConfig;
    }

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry eldest) {
        // Checked after each insert, so at most one entry goes per put; the size never stays above
        // maxSize.
        return size() > this.config.maxSize;
    }
}
