/*
 * Coroutine body that records enabled under "physical_stamps_earning_mode_stamped", the
 * earning-side counterpart of the burning-mode stamped flag, and returns Unit. invoke runs a copy
 * made by create, with Unit as the resume value.
 */
package app.checkout.handlers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.util.ViewUtils;

public final class SetEarningModeStampedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SessionStore storage;
    public final boolean enabled;

    public SetEarningModeStampedContinuation(SessionStore helper, boolean enabled, Continuation continuation) {
        super(2, continuation);

        this.storage = helper;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SetEarningModeStampedContinuation(this.storage, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SetEarningModeStampedContinuation task = (SetEarningModeStampedContinuation) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;

        return task.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ViewUtils.throwOnFailure(object);
        // apply returns before the disk write, so later reads see the new true or false at once
        // while the save finishes in the background.
        storage.preferences.edit().putBoolean("physical_stamps_earning_mode_stamped", enabled).apply();

        return Unit.INSTANCE;
    }
}
