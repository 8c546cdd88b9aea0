/*
 * Splits items between two MapStores by key. The key comes from defaultStore's extractor and is
 * cast to String; "001" goes to specialStore and every other key goes to defaultStore.
 */
package app.keyvalue;

import events.ToastEvent;

import lambdas.SelectorLambda;

import model.StoredItem;

/**
 * Special key-value store implementation that routes special keys to a different store.
 */
public final class RoutingStore implements Store {
    public final MapStore specialStore = new MapStore(new SelectorLambda(12));
    public final MapStore defaultStore = new MapStore(new ToastEvent(11));

    @Override
    public final void put(StoredItem item) {
        if (((String) ((KeyExtractor) defaultStore.keyExtractor).extractKey(item)).equals("001")) {
            specialStore.put(item);
        } else {
            defaultStore.put(item);
        }
    }
}
