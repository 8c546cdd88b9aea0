/*
 * Shared Outcome marking that no work has started; it holds no data, so INSTANCE serves every use.
 */
package app.core;

public final class IdleOutcome implements Outcome {
    public static final IdleOutcome INSTANCE = new IdleOutcome();
}
