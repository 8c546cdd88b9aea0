/*
 * Continuation frame for a suspended IndexedCollector.emit call: on resume it records the result,
 * sets the top bit of label and calls emit again with itself.
 */
package app.userdetails;

import app.checkout3.IndexedCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResumer extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedCollector owner;

    public CoroutineResumer(IndexedCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the low bits, e.g. label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        IndexedCollector collector = this.owner;

        return collector.emit(null, this);
    }
}
