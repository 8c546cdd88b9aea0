package r9;

/**
 * Receives the value a picker (e.g. a quantity stepper) changed to.
 */
public interface ValueListener {
    void onValue(int value);
}
