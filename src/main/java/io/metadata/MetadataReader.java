/*
 * Reads one Java-serialized metadata record and returns its entries. A null stream yields an empty
 * list, while an empty result or an IOException becomes IllegalStateException. Any non-null stream
 * is closed before the method returns, and close errors are only logged.
 */
package io.metadata;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import metadata.MetadataRecord;

public final class MetadataReader implements storage.StorageWriter {

    public static final Logger logger = Logger.getLogger(MetadataReader.class.getName());

    public static List readMetadata(InputStream metadataStream) {

        if (metadataStream == null) {
            return Collections.emptyList();
        } else {
            ObjectInputStream inputStream = null;
            try {
                inputStream = new ObjectInputStream(metadataStream);
                MetadataRecord input = new MetadataRecord();
                // The list reference is taken before readExternal runs, so the caller gets the
                // same list object that readExternal fills in.
                ArrayList entries = input.entries;
                input.readExternal(inputStream);

                if (entries.isEmpty()) {
                    // This is not an IOException, so it skips the catch, and finally still closes
                    // the stream.
                    throw new IllegalStateException("Empty metadata");
                }

                return entries;
            } catch (IOException e) {
                throw new IllegalStateException("Unable to parse metadata file", e);
            } finally {
                // If the ObjectInputStream constructor failed, only the raw stream exists and it
                // is closed directly. Otherwise, closing the wrapper also closes the stream under
                // it.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
                    }
                } else {
                    try {
                        metadataStream.close();
                    } catch (IOException e) {
                        logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
                    }
                }
            }
        }
    }
}
