package app.device;

/**
 * Result of evaluating a state.
 */
public interface Outcome {
}
