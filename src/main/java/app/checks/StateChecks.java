package app.checks;

/** State checks of the Hilt fragment bases (they hand on to Hilt's Preconditions). */
public final class StateChecks {
    private StateChecks() {
    }

    /** Throws IllegalStateException with the message when the state does not hold. */
    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
