/*
 * Protobuf lite builder that takes the message from BaseBindingDialog.w() as its default instance.
 */
package app.metrics;

public final class ScreenViewMessage extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ScreenViewMessage() {
        super(BaseBindingDialog.w());
    }
}
