// Adapter for app.continuations.RestrictedContinuationImpl: kotlin.coroutines.jvm.internal.RestrictedContinuationImpl,
// which Kotlin code outside kotlin-stdlib can't extend (it is internal); this public subclass hands
// everything on to it.
package app.continuations;

import kotlin.coroutines.Continuation;

public abstract class RestrictedContinuationImpl extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl {
    public RestrictedContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
