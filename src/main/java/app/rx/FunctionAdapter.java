package app.rx;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to the Rx Function interface; kind names the call site (26: the
 * active order's state, 27: its location key, 28: the location load a switchMap subscribes to).
 * Each kind hands the value to the function and returns its result.
 */
public final class FunctionAdapter implements io.reactivex.functions.Function<Object, Object> {
    public final int kind;
    public final Function1 function;

    public FunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        m7.n_2.o(function, "$tmp0");
        m7.n_2.o(obj, "p0");
        return function.invoke(obj);
    }
}
