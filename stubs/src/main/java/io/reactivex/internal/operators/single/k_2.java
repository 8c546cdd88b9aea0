// Stands in for RxJava 2's R8-merged operator class single.k_2 (Single.fromCallable, or Single.error of a Throwable): builds the real operator for the
// kind that the app passes and hands the subscriber on to it.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class k_2 extends io.reactivex.x_2<Object> {
    final Object source;
    final Object function;
    final int kind;

    public k_2(Object callable, int kind) {
        this.source = callable;
        this.function = null;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> real;
        // Kotlin callers pass a lambda where the real constructor takes a Callable.
        real = source instanceof Throwable ? Single.<Object>error((Throwable) source)
                : source instanceof kotlin.jvm.functions.Function0
                ? Single.fromCallable(() -> ((kotlin.jvm.functions.Function0<Object>) source).invoke())
                : Single.fromCallable((java.util.concurrent.Callable<Object>) source);
        real.subscribe(observer);
    }
}
