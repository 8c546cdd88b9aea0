/*
 * Builds a single registry when the class loads. Its constructor wraps three resource paths, each
 * in a PrefixKeyEncoder, and hands each one to a new MapStore. All three MapStores share one
 * ResourceLoader and one MetadataReader. Each path gets its own integer: 0 for the phone number
 * metadata, 2 for short numbers and 1 for alternate formats. Only the phone number encoder is kept
 * in a field.
 */
package phonenumbers.metadata;

import app.keyvalue.MapStore;
import app.keyvalue.PrefixKeyEncoder;

import io.metadata.MetadataReader;
import io.metadata.ResourceLoader;

public final class PhoneMetadataRegistry {
    public static final PhoneMetadataRegistry instance = new PhoneMetadataRegistry();

    public final MetadataReader metadataBuilder;
    public final PrefixKeyEncoder phoneMetadataFile;
    public final ResourceLoader parserCache;

    public PhoneMetadataRegistry() {
        metadataBuilder = new MetadataReader();
        parserCache = new ResourceLoader();
        phoneMetadataFile = new PrefixKeyEncoder("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto");
        new MapStore(phoneMetadataFile, parserCache, metadataBuilder, 0);
        PrefixKeyEncoder shortNumberFile = new PrefixKeyEncoder("/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto");
        new MapStore(shortNumberFile, parserCache, metadataBuilder, 2);
        PrefixKeyEncoder alternateFormatsFile = new PrefixKeyEncoder("/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto");
        new MapStore(alternateFormatsFile, parserCache, metadataBuilder, 1);
    }
}
