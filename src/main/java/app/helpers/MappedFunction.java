package app.helpers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value (a subscription, a result or an error, by the operator it is given to) to the
 * wrapped function; kind only tells the call sites apart.
 */
public final class MappedFunction implements Consumer<Object> {
    public final int kind;
    public final Function1 function;

    public MappedFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        this.function.invoke(value);
    }
}
