package app.order2;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * A Kotlin one-argument function as an Rx mapper (map operators take it); kind is the merged
 * adapter's selector and only says which caller built it: every kind hands the value to the
 * function and passes its result on.
 */
public final class MapperFunction implements Function {
    public final int kind;
    public final Function1 function;

    public MapperFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return function.invoke(value);
    }
}
