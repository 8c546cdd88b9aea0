package app.metrics;

public final class DefaultConfigMessage extends com.google.protobuf.r {
    
    public DefaultConfigMessage() {
        super(ConfigDataDefault.getDefaultInstance());
    }
}
