/*
 * Coroutine body that saves the boolean enabled under "physical_stamps_burning_mode_showed" and
 * returns Unit. Each call to invoke builds a copy through create with the same store and flag,
 * then runs its invokeSuspend with Unit as the resume value.
 */
package app.checkout.handlers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.util.ViewUtils;

public final class SetBurningModeShowedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SessionStore storage;
    public final boolean enabled;

    public SetBurningModeShowedContinuation(SessionStore storage, boolean enabled, Continuation continuation) {
        super(2, continuation);

        this.storage = storage;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SetBurningModeShowedContinuation(this.storage, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SetBurningModeShowedContinuation task = (SetBurningModeShowedContinuation) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;

        return task.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ViewUtils.throwOnFailure(object);
        // This key is separate from the two stamped keys, so setting this flag leaves them
        // unchanged.
        this.storage.preferences.edit().putBoolean("physical_stamps_burning_mode_showed", this.enabled).apply();

        return Unit.INSTANCE;
    }
}
