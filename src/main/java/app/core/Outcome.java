package app.core;

/**
 * The state of a load: idle, loading, succeeded or failed.
 */
public interface Outcome {
}
