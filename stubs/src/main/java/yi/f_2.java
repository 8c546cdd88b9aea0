// Adapter for the obfuscated name yi.f_2: R8-merged static helpers (Hilt's Preconditions.checkState,
// RxJavaPlugins.onError, kotlinx.coroutines' SupervisorJob()), handed on to the libraries.
package yi;

import dagger.hilt.internal.Preconditions;
import io.reactivex.plugins.RxJavaPlugins;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class f_2 {
    private f_2() {
    }

    /** Preconditions.checkState(expression, message) */
    public static void r(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /** RxJavaPlugins.onError */
    public static void m0(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** SupervisorJob() */
    public static CompletableJob b() {
        return SupervisorKt.SupervisorJob(null);
    }
}
