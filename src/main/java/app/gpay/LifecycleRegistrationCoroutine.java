/*
 * Coroutine body that adds a lifecycle observer to the GooglePayManager's activity; the manager's
 * constructor launches it in the activity's lifecycle scope on the main immediate dispatcher.
 * create makes a fresh instance with the same manager and observer for each start, and invoke runs
 * it through invokeSuspend in one step, which never suspends.
 */
package app.gpay;

import app.util.ViewUtils;

import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LifecycleRegistrationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GooglePayManager manager;
    public final LifecycleObserver observer;

    public LifecycleRegistrationCoroutine(GooglePayManager gm, LifecycleObserver obs, Continuation continuation) {
        super(2, continuation);
        this.manager = gm;
        this.observer = obs;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new LifecycleRegistrationCoroutine(this.manager, this.observer, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        LifecycleRegistrationCoroutine created = (LifecycleRegistrationCoroutine) create((CoroutineScope)o, (Continuation)o2);
        return (Unit)created.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(result);
        // Adding the observer here rather than in the manager's constructor keeps registration on
        // the main thread, which androidx Lifecycle registration requires.
        this.manager.activity.getLifecycle().addObserver(this.observer);
        return Unit.INSTANCE;
    }


}
