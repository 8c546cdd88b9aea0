package app.device;

/**
 * Outcome filled in pass by pass; finished stops further evaluation.
 */
public final class MutableOutcome implements Outcome {
    public boolean finished;
    public boolean firstPassDone;
    public boolean secondPassDone;
}
