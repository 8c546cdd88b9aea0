// Adapter for the obfuscated name tl.z_2: R8-merged static helpers (kotlin LazyKt.lazy, MapsKt.mapCapacity,
// a replaying share of an Observable, and androidx.core's TypefaceCompatUtil file helpers), handed on to the libraries.
package tl;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.graphics.TypefaceCompatUtil;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class z_2 {
    private z_2() {
    }

    /** LazyKt.lazy(initializer) */
    public static Lazy B(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** MapsKt.mapCapacity */
    public static int E(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /**
     * Replaying share of an Observable (as RxReplayingShare's replayingShare()): one upstream subscription while
     * observed, and the latest value goes to every new subscriber (RxJava replay(1).refCount()).
     */
    public static io.reactivex.n_2 N(io.reactivex.n_2 source) {
        return source.q();
    }

    /** TypefaceCompatUtil.closeQuietly */
    public static void c(Closeable closeable) {
        TypefaceCompatUtil.closeQuietly(closeable);
    }

    /** TypefaceCompatUtil.getTempFile */
    public static File y(Context context) {
        return TypefaceCompatUtil.getTempFile(context);
    }

    /** TypefaceCompatUtil.copyToFile(file, resources, id) */
    public static boolean e(File file, Resources resources, int id) {
        return TypefaceCompatUtil.copyToFile(file, resources, id);
    }

    /** TypefaceCompatUtil.copyToFile(file, stream) */
    public static boolean f(File file, InputStream stream) {
        return TypefaceCompatUtil.copyToFile(file, stream);
    }
}
