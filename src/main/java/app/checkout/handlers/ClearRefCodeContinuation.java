/*
 * Coroutine body that deletes the "pepper_ref_code" entry from the session store's shared
 * preferences and ends with Unit. invoke uses create to build a fresh copy bound to the given
 * continuation, then runs invokeSuspend on that copy.
 */
package app.checkout.handlers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.util.ViewUtils;

public final class ClearRefCodeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SessionStore storage;

    public ClearRefCodeContinuation(SessionStore storage, Continuation continuation) {
        super(2, continuation);

        this.storage = storage;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ClearRefCodeContinuation(this.storage, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ClearRefCodeContinuation task = (ClearRefCodeContinuation) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;

        return task.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // ViewUtils.throwOnFailure gets the resume value first, and the removal only runs if that
        // call returns.
        ViewUtils.throwOnFailure(object);
        // apply removes the key from memory at once and writes to disk in the background, so the
        // coroutine does not wait on the write.
        this.storage.preferences.edit().remove("pepper_ref_code").apply();

        return Unit.INSTANCE;
    }
}
