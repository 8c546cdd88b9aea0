package app.metrics;

public final class SessionStateMessage extends com.google.protobuf.r {
    public SessionStateMessage() {
        super(PhysicalStampFragment.w());
    }
}
