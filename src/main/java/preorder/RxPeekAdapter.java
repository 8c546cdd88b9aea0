package preorder;

import kotlin.jvm.functions.Function1;

/**
 * A side effect on a stream's subscription, value or error (doOnSubscribe / doOnSuccess /
 * doOnError): hands it to a Kotlin function; kind names the call site.
 */
public final class RxPeekAdapter implements io.reactivex.functions.Consumer<Object> {
    public final int kind;
    public final Function1 function;

    public RxPeekAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object value) {
        function.invoke(value);
    }
}
