/*
 * Shared Outcome marking work in progress; it carries no data, so one INSTANCE serves every use.
 */
package app.core;

public final class LoadingOutcome implements Outcome {

    public static final LoadingOutcome INSTANCE = new LoadingOutcome();
}
