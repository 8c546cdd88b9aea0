// Stands in for RxJava 2's R8-merged class completable.z_2: (source, supplier, value, kind); kind 0
// CompletableToSingle (Completable.toSingle / toSingleDefault), kind 1 SingleOnErrorReturn with a value
// (Single.onErrorReturnItem: BaseCheckoutPresenter's Google Pay readiness check, false on error).
package io.reactivex.internal.operators.completable;

import io.reactivex.*;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class z_2<T> extends io.reactivex.x_2<T> {
    final Object source;
    final Callable<? extends T> supplier;
    final T value;
    final int kind;

    public z_2(Object source, Callable<? extends T> supplier, T value, int kind) {
        this.source = source;
        this.supplier = supplier;
        this.value = value;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        if (kind == 1) {
            ObfuscatedRx.<T>single(source).onErrorReturnItem(value).subscribe(observer);
            return;
        }
        Completable completable = ObfuscatedRx.completable(source);
        Single<T> real = supplier != null ? completable.toSingle(supplier) : completable.toSingleDefault(value);
        real.subscribe(observer);
    }
}
