/*
 * Coroutine body that adds a stored global layout listener to a view's ViewTreeObserver when run;
 * it never suspends, so running it registers the listener at once and completes with Unit.
 */
package app.transition;

import app.util.ViewUtils;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LayoutListenerRegistration extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public LayoutListenerRegistration(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalListener, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.layoutListener = onGlobalListener;
    }

    /**
     * Each start gets a new instance bound to the given continuation; the scope argument is not
     * kept.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LayoutListenerRegistration(this.view, this.layoutListener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs the body directly with Unit as the resume value and returns Unit, so every
        // invocation adds the listener once more.
        LayoutListenerRegistration registration = (LayoutListenerRegistration) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        registration.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.checkResult(obj);
        // The listener stays registered after this returns; nothing here removes it.
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        return Unit.INSTANCE;
    }
}
