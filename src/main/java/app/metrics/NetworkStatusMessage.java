/*
 * Protobuf lite builder that takes the message from CheckoutFragment.w() as its default instance.
 */
package app.metrics;

public final class NetworkStatusMessage extends com.google.protobuf.GeneratedMessageLite.Builder {
    public NetworkStatusMessage() {
        super(CheckoutFragment.w());
    }
}
