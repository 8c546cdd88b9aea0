// Stands in for RxJava 2's R8-merged class completable.z_2: (source, supplier, value, kind); kind 0
// CompletableToSingle (Completable.toSingle / toSingleDefault), kind 1 SingleOnErrorReturn with a value
// (Single.onErrorReturnItem: BaseCheckoutPresenter's Google Pay readiness check, false on error), kind 2
// SingleOnErrorReturn with a function (Single.onErrorReturn, x_2.h).
package io.reactivex.internal.operators.completable;

import io.reactivex.*;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class z_2<T> extends io.reactivex.x_2<T> {
    final Object source;
    final Callable<? extends T> supplier;
    final T value;
    final int kind;
    final io.reactivex.functions.Function<? super Throwable, ? extends T> valueFunction;

    public z_2(Object source, io.reactivex.functions.Function<? super Throwable, ? extends T> valueFunction) {
        this.source = source;
        this.supplier = null;
        this.value = null;
        this.kind = 2;
        this.valueFunction = valueFunction;
    }

    public z_2(Object source, Callable<? extends T> supplier, T value, int kind) {
        this.source = source;
        this.supplier = supplier;
        this.value = value;
        this.kind = kind;
        this.valueFunction = null;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        if (kind == 2) {
            ((Single) ObfuscatedRx.single(source)).onErrorReturn((io.reactivex.functions.Function) valueFunction).subscribe(observer);
            return;
        }
        if (kind == 1) {
            ObfuscatedRx.<T>single(source).onErrorReturnItem(value).subscribe(observer);
            return;
        }
        Completable completable = ObfuscatedRx.completable(source);
        Single<T> real = supplier != null ? completable.toSingle(supplier) : completable.toSingleDefault(value);
        real.subscribe(observer);
    }
}
