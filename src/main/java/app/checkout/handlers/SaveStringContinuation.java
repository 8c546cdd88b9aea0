/*
 * Coroutine body that writes one string under a key chosen by the caller in the session
 * preferences and returns Unit. The store, key and value are captured at construction. create
 * copies all three into a new instance for the given continuation, and invoke resumes that copy
 * with Unit.
 */
package app.checkout.handlers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.util.ViewUtils;

public final class SaveStringContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SessionStore storage;
    public final String key;
    public final String value;

    public SaveStringContinuation(SessionStore helper, String key, String value, Continuation continuation) {
        super(2, continuation);

        this.storage = helper;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SessionStore helper = this.storage;
        String key = this.key;
        String value = this.value;
        SaveStringContinuation created = new SaveStringContinuation(helper, key, value, continuation);
        return (Continuation) created;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SaveStringContinuation task = (SaveStringContinuation) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;

        return task.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ViewUtils.throwOnFailure(object);

        SessionStore helper = this.storage;

        // The key is not validated here. A null value removes the key, as putString does for null,
        // and reusing a key overwrites its earlier value.
        helper.preferences.edit().putString(this.key, this.value).apply();

        return Unit.INSTANCE;
    }
}
