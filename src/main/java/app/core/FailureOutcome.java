/*
 * An Outcome state for failure, holding the Throwable that caused it.
 */
package app.core;

import m7.n_2;

public final class FailureOutcome implements Outcome {

    public final Throwable reason;

    public FailureOutcome(Throwable reason) {
        n_2.o(reason, "reason");
        this.reason = reason;
    }

}
