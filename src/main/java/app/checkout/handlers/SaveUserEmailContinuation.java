/*
 * Coroutine body that writes a user's email to "stored_user_email" and returns Unit.
 * PepperRepository.saveUser launches it for each non-null user it saves. create and invoke give
 * each run its own instance, resumed with Unit.
 */
package app.checkout.handlers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.util.ViewUtils;

public final class SaveUserEmailContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SessionStore storage;
    public final String email;

    public SaveUserEmailContinuation(SessionStore storage, String email, Continuation continuation) {
        super(2, (Continuation) continuation);

        this.storage = storage;
        this.email = (String) email;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SaveUserEmailContinuation(this.storage, this.email, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SaveUserEmailContinuation task = (SaveUserEmailContinuation) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;

        return task.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ViewUtils.throwOnFailure(object);
        // A user with no email passes null, which clears the stored email instead of keeping an
        // old one.
        storage.preferences.edit().putString("stored_user_email", this.email).apply();

        return Unit.INSTANCE;
    }
}
