package runtime;

import android.os.StatFs;

import io.reactivex.exceptions.Exceptions;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks that Kotlin-shaped code calls on its parameters and expressions.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkArgument(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    /**
     * The size for an HTTP disk cache kept in the given (existing) directory: 2% of the space of
     * its file system, kept between 5 MB and 50 MB.
     */
    public static long cacheSizeFor(File dir) {
        long size = 5L * 1024 * 1024;
        try {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            size = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / 50;
        } catch (IllegalArgumentException ignored) {
            // The directory's file system can't be read: keep the smallest size.
        }
        return Math.max(Math.min(size, 50L * 1024 * 1024), 5L * 1024 * 1024);
    }
}
