package app.flow;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a Kotlin function as the Rx function of a flatMap: each value is mapped to the source
 * (kind 1: a SingleSource) that the function builds for it.
 */
public final class FlatMapAdapter implements Function<Object, Object> {
    public final int kind;
    public final Function1 function;

    public FlatMapAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 1:
                return (io.reactivex.SingleSource) this.function.invoke(value);
            default:
                return this.function.invoke(value);
        }
    }
}
