package storage;

import java.io.InputStream;

/**
 * Opens the stored file of the given name, or gives null when there is none.
 */
public interface StorageReader {
    InputStream loadResource(String resourceFile);
}
