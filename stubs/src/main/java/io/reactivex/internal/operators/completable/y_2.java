// Stands in for RxJava 2's R8-merged Observable factories completable.y_2 (kind, argument): kind 0
// Completable.toObservable, kind 1 defer/fromCallable, kind 4 fromIterable.
package io.reactivex.internal.operators.completable;

import io.reactivex.*;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class y_2 extends io.reactivex.n_2<Object> {
    final int kind;
    final Object argument;

    public y_2(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable<Object> real;
        if (kind == 4 || argument instanceof Iterable) {
            real = Observable.fromIterable((Iterable<Object>) argument);
        } else if (argument instanceof Callable) {
            Callable callable = (Callable) argument;
            real = Observable.defer(() -> {
                Object value = callable.call();
                return value instanceof ObservableSource || value instanceof SingleSource || value instanceof MaybeSource
                        || value instanceof CompletableSource ? ObfuscatedRx.<Object>observable(value) : Observable.just((Object) value);
            });
        } else {
            real = ObfuscatedRx.observable(argument);
        }
        real.subscribe(observer);
    }
}
