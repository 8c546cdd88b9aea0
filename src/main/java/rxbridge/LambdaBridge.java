package rxbridge;

import kotlin.jvm.functions.Function1;

/**
 * Hands an Rx value to a Kotlin function (R8 merged one per call site; kind names the site): as
 * a mapping function its result is emitted, as a consumer it is dropped.
 */
public final class LambdaBridge implements io.reactivex.functions.Function<Object, Object>, io.reactivex.functions.Consumer<Object> {
    public final int kind;
    public final Function1 function;

    public LambdaBridge(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object apply(Object value) {
        return function.invoke(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object value) {
        function.invoke(value);
    }
}
