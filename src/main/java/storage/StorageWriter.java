package storage;

/**
 * Turns a stored file's stream into its entries.
 */
public interface StorageWriter {
}
