package app.metrics;

public final class NetworkStatusMessage extends com.google.protobuf.r {
    public NetworkStatusMessage() {
        super(CheckoutFragment.w());
    }
}
