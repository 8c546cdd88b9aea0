/*
 * Builder seeded with ConfigDataDefault's default instance; it adds no accessors of its own.
 */
package app.metrics;

public final class DefaultConfigMessage extends com.google.protobuf.GeneratedMessageLite.Builder {
    
    public DefaultConfigMessage() {
        super(ConfigDataDefault.getDefaultInstance());
    }
}
