package app.metrics;

public final class ThrottleMessage extends com.google.protobuf.r {
    public ThrottleMessage() {
        super(ConfigState.w());
    }
}
