package preorder;

import kotlin.jvm.functions.Function1;

/** An Rx consumer that hands each value (or error) to a Kotlin function; kind names the call site. */
public final class RxConsumerAdapter implements io.reactivex.functions.Consumer<Object> {
    public final int kind;
    public final Function1 function;

    public RxConsumerAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object value) {
        function.invoke(value);
    }
}
