package metadata;

import storage.StorageReader;

/**
 * Opens a named resource file.
 */
public interface ResourceSource extends StorageReader {
}
