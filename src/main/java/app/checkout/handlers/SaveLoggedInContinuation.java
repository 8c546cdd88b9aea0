/*
 * Coroutine body that stores the logged-in flag under "pepper_logged_in" in the session
 * preferences and returns Unit. The flag is fixed when the instance is built, and create passes it
 * on to the fresh copy that invoke resumes with Unit.
 */
package app.checkout.handlers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.util.ViewUtils;

public final class SaveLoggedInContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SessionStore storage;
    public final boolean loggedIn;

    public SaveLoggedInContinuation(SessionStore storage, boolean loggedIn, Continuation continuation) {
        super(2, (Continuation) continuation);

        this.storage = storage;
        this.loggedIn = loggedIn;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SaveLoggedInContinuation(this.storage, this.loggedIn, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SaveLoggedInContinuation task = (SaveLoggedInContinuation) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;

        return task.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ViewUtils.throwOnFailure(object);

        SessionStore helper = this.storage;
        boolean loggedIn = this.loggedIn;

        // apply puts the value in memory at once and writes to disk later, so a read right after
        // sees the new flag before it is saved.
        helper.preferences.edit().putBoolean("pepper_logged_in", loggedIn).apply();

        return Unit.INSTANCE;
    }
}
