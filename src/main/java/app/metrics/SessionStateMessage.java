/*
 * Protobuf lite builder that takes the message from PhysicalStampFragment.w() as its default
 * instance.
 */
package app.metrics;

public final class SessionStateMessage extends com.google.protobuf.GeneratedMessageLite.Builder {
    public SessionStateMessage() {
        super(PhysicalStampFragment.w());
    }
}
