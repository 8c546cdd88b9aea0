/*
 * Coroutine body that removes the "tab_stored_timestamp" preference.
 * PepperRepository.saveCurrentOrder launches it on the store's dispatcher when the current order
 * is set to null. create binds a new instance to the caller's continuation, and invoke runs that
 * instance's invokeSuspend with Unit.
 */
package app.checkout.handlers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.util.ViewUtils;

public final class ClearTabTimestampContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SessionStore storage;

    public ClearTabTimestampContinuation(SessionStore storage, Continuation continuation) {
        super(2, continuation);

        this.storage = storage;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ClearTabTimestampContinuation(this.storage, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call makes a new instance instead of reusing this one, so the SessionStore is the
        // only state carried over.
        ClearTabTimestampContinuation task = (ClearTabTimestampContinuation) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;

        return task.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ViewUtils.throwOnFailure(object);
        this.storage.preferences.edit().remove("tab_stored_timestamp").apply();

        return Unit.INSTANCE;
    }
}
