/*
 * A coroutine body that hands one map to one waiting callback. create copies the captured callback
 * and map into a new instance bound to a completion, and invoke builds one and runs it at once.
 * invokeSuspend calls the callback exactly once and never suspends.
 */
package app.ui;

import maps.GoogleMapWrapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


import app.util.ViewUtils;

public final class MapReadyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GoogleMapWrapper googleMap;
    public final a4.g_2 callback;

    public MapReadyContinuation(a4.g_2 callback, GoogleMapWrapper googleMap, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.googleMap = googleMap;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MapReadyContinuation(this.callback, this.googleMap, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The body runs synchronously and Unit is returned directly, since it has no suspension
        // point.
        final MapReadyContinuation continuation = (MapReadyContinuation) this.create((CoroutineScope) value, (Continuation) completion);
        final Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, and the callback is then not called.
        ViewUtils.throwOnFailure(result);
        // An exception thrown by the callback propagates out of the coroutine body.
        this.callback.a(this.googleMap);
        return Unit.INSTANCE;
    }
}
