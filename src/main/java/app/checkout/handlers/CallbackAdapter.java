package app.checkout.handlers;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value an Rx callback receives to a Kotlin function; the kind only tells the call
 * sites apart.
 */
public final class CallbackAdapter implements io.reactivex.functions.f_2 {
    public final int kind;
    public final Function1 function;

    public CallbackAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }
}
