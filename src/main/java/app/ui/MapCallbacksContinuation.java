/*
 * A coroutine body that runs a snapshot list of map-ready callbacks against one map. create copies
 * the captured list and map into a new instance for each start, and invoke builds one and runs it
 * at once. invokeSuspend checks the incoming result, then calls each callback in list order
 * without ever suspending.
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

import java.util.List;

public final class MapCallbacksContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List callbacks;
    public final GoogleMapWrapper googleMap;

    public MapCallbacksContinuation(List callbacks, GoogleMapWrapper googleMap, Continuation completion) {
        super(2, completion);
        this.callbacks = callbacks;
        this.googleMap = googleMap;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MapCallbacksContinuation(this.callbacks, this.googleMap, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The body runs synchronously and Unit is returned directly, since it has no suspension
        // point.
        final MapCallbacksContinuation continuation = (MapCallbacksContinuation) this.create((CoroutineScope) value, (Continuation) completion);
        final Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any callback runs.
        ViewUtils.throwOnFailure(result);
        for (final a4.g_2 callback : (List<a4.g_2>) this.callbacks) {
            // An exception from one callback stops the loop, so the callbacks after it are not
            // run.
            callback.a(this.googleMap);
        }
        return Unit.INSTANCE;
    }
}
