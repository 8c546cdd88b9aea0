package common;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of the app's Kotlin-compiled code; they hand on to the Kotlin runtime's checks.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws NullPointerException when value is null. */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Throws the error for a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Throws NullPointerException naming the expression when value is null. */
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Whether the two lists are equal (element by element, as Kotlin's ==). */
    public static boolean listsMatch(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Same as checkParameterNotNull. */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Same as checkExpressionNotNull. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Equality as Kotlin's == (null-safe equals). */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
