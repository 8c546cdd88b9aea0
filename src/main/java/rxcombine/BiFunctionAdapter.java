package rxcombine;

import kotlin.jvm.functions.Function2;

/** The combiner of a two-source combineLatest: hands both values to a Kotlin function; kind names the site. */
public final class BiFunctionAdapter implements io.reactivex.functions.BiFunction<Object, Object, Object> {
    public final Function2 function;
    public final int kind;

    public BiFunctionAdapter(Function2 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object apply(Object first, Object second) {
        return function.invoke(first, second);
    }
}
