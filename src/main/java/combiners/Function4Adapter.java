package combiners;

import kotlin.jvm.functions.Function4;

/** The combiner of a four-source combineLatest: hands the values to a Kotlin function; kind names the site. */
public final class Function4Adapter implements io.reactivex.functions.Function4<Object, Object, Object, Object, Object> {
    public final Function4 function;
    public final int kind;

    public Function4Adapter(Function4 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object apply(Object first, Object second, Object third, Object fourth) {
        return function.invoke(first, second, third, fourth);
    }
}
