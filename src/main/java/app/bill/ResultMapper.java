/*
 * Backs RxJava's Function7, as combineLatest requires, with a Kotlin seven-argument function,
 * passing the values through in order and returning its result.
 */
package app.bill;

import io.reactivex.functions.Function7;

public final class ResultMapper implements Function7 {
    public final int index;
    public final kotlin.jvm.functions.Function7 source;

    public ResultMapper(kotlin.jvm.functions.Function7 function, int i) {
        this.index = i;
        this.source = function;
    }

    // Forwards the seven combined values to the wrapped function.
    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        return source.invoke(first, second, third, fourth, fifth, sixth, seventh);
    }
}
