package app.device;

/**
 * Evaluates an outcome, returning the updated one.
 */
public interface ValueDelegate {
    Outcome evaluate(Outcome outcome);
}
