// Stands in for RxJava 2's R8-merged operator class observable.d1_2 (kind 0 map, 1 onErrorReturn): builds the real operator for the
// kind that the app passes and hands the subscriber on to it.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d1_2 extends io.reactivex.n_2<Object> {
    final Object source;
    final Object function;
    final int kind;

    public d1_2(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable<Object> real;
        Observable s = ObfuscatedRx.observable(source);
        real = kind == 0 ? s.map((Function) function) : s.onErrorReturn((Function) function);
        real.subscribe(observer);
    }
}
