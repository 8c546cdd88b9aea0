package app.functions;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin one-argument function as an Rx mapper or filter (the operator the call site builds
 * picks which): mapping returns the function's result, filtering tests it as a Boolean. kind tells
 * the call sites apart.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LambdaFunction implements io.reactivex.functions.Function, io.reactivex.functions.Predicate {
    public final int kind;
    public final Function1 function;

    public LambdaFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }
}
