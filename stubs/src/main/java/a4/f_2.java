// Stand-in adapter for the obfuscated merged helper class a4.f_2 (shipped with the maps library,
// which is not served by any registry): Y is a not-null check of an argument, Q runs a suspend
// block to its end on a context (runBlocking), C starts one (launch) and Z switches context for one
// (withContext); each hands on to the real function. As an object it is a font callback: I gets
// the loaded typeface.
package a4;

import android.graphics.Typeface;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public abstract class f_2 {
    protected f_2() {
    }

    public abstract void I(Typeface typeface);

    public static <T> T Y(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    public static Object Q(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // As runBlocking, an interrupted block ends with the InterruptedException itself.
            Thread.currentThread().interrupt();
            throw f_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }

    /** launch(scope, context, start, block); defaults bit 1: no context, bit 2: default start. */
    public static Job C(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        CoroutineContext launchContext = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    public static Object Z(Continuation continuation, CoroutineContext context, Function2 block) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
