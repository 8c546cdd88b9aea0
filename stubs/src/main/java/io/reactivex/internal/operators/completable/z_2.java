// Stands in for RxJava 2's CompletableToSingle under its obfuscated name: (source, completion value
// supplier, completion value, kind) -> Completable.toSingle / toSingleDefault.
package io.reactivex.internal.operators.completable;

import io.reactivex.*;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class z_2<T> extends io.reactivex.x_2<T> {
    final Object source;
    final Callable<? extends T> supplier;
    final T value;

    public z_2(Object source, Callable<? extends T> supplier, T value, int kind) {
        this.source = source;
        this.supplier = supplier;
        this.value = value;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Completable completable = ObfuscatedRx.completable(source);
        Single<T> real = supplier != null ? completable.toSingle(supplier) : completable.toSingleDefault(value);
        real.subscribe(observer);
    }
}
