// Adapter for app.continuations.ContinuationImpl: kotlin.coroutines.jvm.internal.ContinuationImpl, which
// Kotlin code outside kotlin-stdlib can't extend (it is internal); this public subclass hands everything
// on to it.
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }

    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
