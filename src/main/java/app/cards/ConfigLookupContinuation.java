/*
 * Coroutine continuation for ConfigLookup.run. It stores the value the coroutine resumes with and
 * the state label, then re-enters run with itself so the state machine can continue.
 */
package app.cards;

import kotlin.coroutines.Continuation;

import yi.c_2;

public final class ConfigLookupContinuation extends c_2 {

    public final ConfigLookup owner;
    public ConfigLookup handler;
    public Object result;
    public int label;

    public ConfigLookupContinuation(ConfigLookup handler, Continuation continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes this same object, so run can read result and label from it.
        return this.owner.run(this);
    }
}
