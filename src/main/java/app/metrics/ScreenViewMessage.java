package app.metrics;

public final class ScreenViewMessage extends com.google.protobuf.r {
    public ScreenViewMessage() {
        super(BaseBindingDialog.w());
    }
}
