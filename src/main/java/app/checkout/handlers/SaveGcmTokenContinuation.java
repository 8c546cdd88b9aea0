/*
 * Coroutine body that writes the given token string to the "gcmToken" preference and returns Unit.
 * create copies the store and the token into a new instance bound to the continuation, and invoke
 * runs that instance with Unit.
 */
package app.checkout.handlers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.util.ViewUtils;

public final class SaveGcmTokenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SessionStore storage;
    public final String token;

    public SaveGcmTokenContinuation(SessionStore storage, String token, Continuation continuation) {
        super(2, continuation);

        this.storage = storage;
        this.token = token;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SaveGcmTokenContinuation(this.storage, this.token, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SaveGcmTokenContinuation task = (SaveGcmTokenContinuation) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;

        return task.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ViewUtils.throwOnFailure(object);
        // A null token passed to putString removes the entry instead of storing text.
        this.storage.preferences.edit().putString("gcmToken", this.token).apply();

        return Unit.INSTANCE;
    }
}
