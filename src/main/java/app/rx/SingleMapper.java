package app.rx;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/* Adapts a Kotlin function to the Rx Function interface; kind selects the call site: 6 and 8 give
   the SingleSource of a flatMap, 7 the CompletableSource of a flatMapCompletable. */
public final class SingleMapper implements io.reactivex.functions.Function {

    public final int kind;

    public final Function1 function;

    public SingleMapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Invokes the function on obj and casts the result to the source type this kind expects.
     */
    @Override
    public final Object apply(Object obj) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        switch (this.kind) {
            case 7:
                return (io.reactivex.CompletableSource) function.invoke(obj);
            default:
                return (io.reactivex.SingleSource) function.invoke(obj);
        }
    }
}
