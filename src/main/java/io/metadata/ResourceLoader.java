/*
 * Opens a classpath resource relative to this class. When the resource is absent it logs a warning
 * and returns null, so callers must handle null.
 */
package io.metadata;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import metadata.ResourceSource;

// Reads resource files from the classpath
public final class ResourceLoader implements ResourceSource {

    public static final Logger logger = Logger.getLogger(ResourceLoader.class.getName());

    @Override
    public final InputStream loadResource(String resourceFile) {
        // A name without a leading slash resolves inside this class's package.
        InputStream inputStream = ResourceLoader.class.getResourceAsStream(resourceFile);
        if (inputStream == null) {
            logger.log(Level.WARNING, String.format("File %s not found", resourceFile));
        }
        return inputStream;
    }
}
