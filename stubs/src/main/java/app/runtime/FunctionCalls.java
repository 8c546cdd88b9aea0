// Adapter for app.runtime.FunctionCalls: the R8-outlined Kotlin helpers that null-check a function and its
// arguments (kotlin.jvm.internal.Intrinsics) and then invoke it; the same outline as e.d_2.k.
package app.runtime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionCalls {
    private FunctionCalls() {
    }

    public static Object invokeChecked(Function1 function, String functionName, Object argument, String argumentName, Object value) {
        Intrinsics.checkNotNullParameter(function, functionName);
        Intrinsics.checkNotNullParameter(argument, argumentName);
        return function.invoke(value);
    }

    public static Object invokeChecked(Function2 function, String functionName, Object first, String firstName, Object second, String secondName, Object value1, Object value2) {
        Intrinsics.checkNotNullParameter(function, functionName);
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        return function.invoke(value1, value2);
    }
}
