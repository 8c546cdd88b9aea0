// Adapter for lambda.LambdaCalls: the R8-outlined Kotlin helper that null-checks a function and its
// argument (kotlin.jvm.internal.Intrinsics) and then invokes the function; the same outline as e.d_2.k.
package lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaCalls {
    private LambdaCalls() {
    }

    public static Object invokeChecked(Function1 function, String functionName, Object argument, String argumentName, Object value) {
        Intrinsics.checkNotNullParameter(function, functionName);
        Intrinsics.checkNotNullParameter(argument, argumentName);
        return function.invoke(value);
    }
}
