package common;

import app.keyvalue.Store;
import storage.StorageReader;
import storage.StorageWriter;

/**
 * Joins a file reader and a parser to the store that receives the parsed entries.
 */
public final class StoreAdapter {
    public final StorageReader reader;
    public final StorageWriter writer;
    public final Store store;

    public StoreAdapter(StorageReader reader, StorageWriter writer, Store store) {
        this.reader = reader;
        this.writer = writer;
        this.store = store;
    }
}
