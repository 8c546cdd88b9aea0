/*
 * Resumes a suspended IndexedCollector.emit call: it saves the resume value, marks label with its
 * top bit and re-enters emit with null and itself.
 */
package app.userdetails;

import app.checkout3.IndexedCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResumerAlt extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedCollector owner;

    public CoroutineResumerAlt(IndexedCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so a label of 2 becomes 0x80000002 and its low bits stay
        // intact.
        this.label |= Integer.MIN_VALUE;

        IndexedCollector collector = this.owner;

        return collector.emit(null, this);
    }
}
