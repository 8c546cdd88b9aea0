package app.functions;

import io.reactivex.functions.k_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin Function1 to Rx's Function (and, as the merged lambda class it is, to Rx's
 * Consumer: the layout load's doOnSuccess steps); the kind records which call site built it, the
 * call is the same for every kind.
 */
public final class FunctionWrapper implements k_2, io.reactivex.functions.Consumer {
    public final int kind;
    public final Function1 function;

    public FunctionWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    @Override
    public final void accept(Object value) {
        apply(value);
    }
}
