// Adapter for the obfuscated name com.google.android.gms.internal.measurement.h3_2: R8-merged static
// helpers of kotlinx.coroutines and kotlin.io (MutableStateFlow(value), cancelChildren/ensureActive on a context,
// the flows' combine core, the parallelism check, InputStream.copyTo), handed on to the libraries.
package com.google.android.gms.internal.measurement;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;
import kotlinx.coroutines.flow.r1_2;

public final class h3_2 {
    private h3_2() {
    }

    /** MutableStateFlow(value) */
    public static <T> r1_2<T> a(T value) {
        return new r1_2<>(value);
    }

    /** CoroutineContext.cancelChildren(): the context's running coroutines end, its job stays for later launches */
    public static void h(CoroutineContext context) {
        JobKt.cancelChildren(context, null);
    }

    /** CoroutineContext.ensureActive() */
    public static void y(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** combineInternal(collector, flows, arrayFactory, transform) */
    public static Object q(Continuation continuation, Function0 arrayFactory, Function3 transform, FlowCollector collector, Flow[] flows) {
        return CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }

    /** checkParallelism() of limitedParallelism(n): n must be at least 1 */
    public static void m(int parallelism) {
        kotlinx.coroutines.internal.LimitedDispatcherKt.checkParallelism(parallelism);
    }

    /** InputStream.copyTo(out) with the default buffer size */
    public static long u(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }
}
