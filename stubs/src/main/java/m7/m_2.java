// Adapter for the obfuscated name m7.m_2: R8-outlined Kotlin string helpers (a data class toString()'s
// last append, and String.format with a null-checked result), handed on to the JDK / kotlin-stdlib.
package m7;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class m_2 {
    private m_2() {
    }

    /** builder.append(value).append(suffix).toString() */
    public static String o(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** String.format(format, *args.copyOf(count)), checked non-null under the given expression */
    public static String p(Object[] args, int count, String format, String expression) {
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }
}
