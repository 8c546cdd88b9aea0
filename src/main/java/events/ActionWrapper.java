package events;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * An Rx mapper that applies a Kotlin function, as the module repository chains its layout and
 * module loads (kinds 9 to 11 and 16 to 19). The kind does not change what apply does.
 */
public final class ActionWrapper implements Function {
    public final int kind;
    public final Function1 function;

    public ActionWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return function1.invoke(obj);
    }
}
