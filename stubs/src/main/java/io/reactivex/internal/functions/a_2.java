// Stands in for RxJava 2's Functions.ArrayNFunc helpers under an obfuscated name: (kind, combiner) ->
// a Function over the array of latest values that hands them on to the combiner (Functions.toFunction).
package io.reactivex.internal.functions;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function5;
import io.reactivex.functions.Function6;
import io.reactivex.functions.Function7;
import io.reactivex.functions.Function8;
import io.reactivex.functions.Function9;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 implements Function<Object[], Object> {
    final Function<Object[], Object> function;

    public a_2(int kind, Object combiner) {
        if (combiner instanceof BiFunction) {
            function = Functions.toFunction((BiFunction) combiner);
        } else if (combiner instanceof Function3) {
            function = Functions.toFunction((Function3) combiner);
        } else if (combiner instanceof Function4) {
            function = Functions.toFunction((Function4) combiner);
        } else if (combiner instanceof Function5) {
            function = Functions.toFunction((Function5) combiner);
        } else if (combiner instanceof Function6) {
            function = Functions.toFunction((Function6) combiner);
        } else if (combiner instanceof Function7) {
            function = Functions.toFunction((Function7) combiner);
        } else if (combiner instanceof Function8) {
            function = Functions.toFunction((Function8) combiner);
        } else {
            function = Functions.toFunction((Function9) combiner);
        }
    }

    @Override
    public Object apply(Object[] values) throws Exception {
        return function.apply(values);
    }
}
