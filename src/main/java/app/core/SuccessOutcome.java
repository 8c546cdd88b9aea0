/*
 * Shared Outcome for completion without a result value; it holds no data, so INSTANCE is reused.
 */
package app.core;

public final class SuccessOutcome implements Outcome {
    public static final SuccessOutcome INSTANCE = new SuccessOutcome();
}
