package app.core;

/**
 * The state of a load: idle, loading, succeeded or failed.
 */
public sealed interface Outcome permits FailureOutcome, IdleOutcome, LoadingOutcome, SuccessOutcome {
}
