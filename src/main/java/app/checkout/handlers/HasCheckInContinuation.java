/*
 * Coroutine body that reports whether the session preferences hold a "currentCheckin" entry and
 * returns that boolean as its result. create and invoke follow the other store tasks: each call
 * gets a fresh copy, resumed with Unit.
 */
package app.checkout.handlers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.util.ViewUtils;

public final class HasCheckInContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SessionStore storage;

    public HasCheckInContinuation(SessionStore helper, Continuation continuation) {
        super(2, continuation);

        this.storage = helper;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new HasCheckInContinuation(this.storage, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        HasCheckInContinuation task = (HasCheckInContinuation) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;

        return task.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ViewUtils.throwOnFailure(object);

        SessionStore helper = this.storage;

        // Only the key's presence is checked, not whether the stored value reads back as a
        // CheckIn.
        return helper.preferences.contains("currentCheckin");
    }
}
