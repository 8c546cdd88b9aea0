package app.order2;

public final class SignedBounds extends Bounds {
    // mode 1 gives [-value, 0], any other mode gives [0, value]
    public SignedBounds(double value, int mode) {
        // For example value 5 with mode 1 gives min -5 and max 0; with mode 0 it gives min 0 and
        // max 5.
        super(mode != 1 ? 0.0d : -value, mode != 1 ? value : 0.0d);
    }
}
