// Adapter: obfuscated, R8-outlined helpers: k checks a Kotlin lambda and its argument for null and invokes it;
// i and j are the outlined steps of a data class hashCode.
package e;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class d_2 {
    private d_2() {
    }

    public static Object k(Function1 function, String functionName, Object argument, String argumentName, Object value) {
        Intrinsics.checkNotNullParameter(function, functionName);
        Intrinsics.checkNotNullParameter(argument, argumentName);
        return function.invoke(value);
    }

    // q (added for the DI components): a singleton component's scoped binding, the switching
    // provider for the given index, memoized.
    public static ri.a_2 q(app.factory.ActivityComponent2 component, int index) {
        return gi.a_2.b(new app.factory.ProvisionSwitch(component, index));
    }

    public static int i(int value, int accumulated, int multiplier) {
        return (accumulated + value) * multiplier;
    }

    public static int j(Object value, int accumulated, int multiplier) {
        return (accumulated + value.hashCode()) * multiplier;
    }
}
