package app.keyvalue;

import common.StoreAdapter;

import events.ToastEvent;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import lambdas.SelectorLambda;

import model.StoredItem;

import storage.StorageReader;
import storage.StorageWriter;

/**
 * Store that keeps items in a {@code ConcurrentHashMap} when built with a {@link KeyExtractor}.
 */
public final class MapStore implements KeyedStore, Store {
    /**
     * Holds a ConcurrentHashMap when built with a KeyExtractor, otherwise the encoder; put assumes
     * the first form.
     */
    public final Object map;
    public final Object keyExtractor;

    public MapStore(KeyExtractor keyExtractor) {
        this.map = new ConcurrentHashMap<>();
        this.keyExtractor = keyExtractor;
    }

    /**
     * With this constructor put will fail its casts, since map is not a ConcurrentMap.
     */
    public MapStore(PrefixKeyEncoder encoder, StoreAdapter adapter) {
        this.map = encoder;
        this.keyExtractor = adapter;
    }

    public MapStore(PrefixKeyEncoder encoder, StorageReader reader, StorageWriter writer, int type) {
        // 1 and 2 pick a single backing store, any other value routes between both
        this(encoder, new StoreAdapter(reader, writer, type != 1
                ? (type != 2 ? new RoutingStore() : new MapStore(new ToastEvent(11)))
                : new MapStore(new SelectorLambda(12))));
    }

    @Override
    public final void put(StoredItem item) {
        // Storing an item with an existing key replaces the earlier item.
        Object key = ((KeyExtractor) keyExtractor).extractKey(item);
        ((ConcurrentMap) map).put(key, item);
    }
}
