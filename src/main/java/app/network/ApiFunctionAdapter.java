package app.network;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value of an API call to the wrapped callback; kind only tells the call sites apart.
 */
public final class ApiFunctionAdapter implements Consumer<Object> {
    public final int kind;
    public final Function1 function;

    public ApiFunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        this.function.invoke(value);
    }
}
