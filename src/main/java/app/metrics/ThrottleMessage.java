/*
 * Protobuf lite builder that takes the message from ConfigState.w() as its default instance.
 */
package app.metrics;

public final class ThrottleMessage extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ThrottleMessage() {
        super(ConfigState.w());
    }
}
