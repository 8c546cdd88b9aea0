// Stands in for RxJava 2's R8-merged operator class observable.v_2 (kind 0 doAfterNext, 1 filter, 2 an already built subscribeOn (n_2.v)): builds the real operator for the
// kind that the app passes and hands the subscriber on to it.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class v_2 extends io.reactivex.n_2<Object> {
    final Object source;
    final Object function;
    final int kind;

    public v_2(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable<Object> real;
        Observable s = ObfuscatedRx.observable(source);
        // The app's doAfterNext steps pass an Action (the menu screens' "loading done"), run after each value;
        // some of its filters pass a mapper to Boolean.
        real = kind == 0 ? s.doAfterNext(function instanceof Action ? value -> ((Action) function).run() : (Consumer) function)
                : kind == 1 ? s.filter(function instanceof Predicate ? (Predicate) function : value -> (Boolean) ((Function) function).apply(value)) : s;
        real.subscribe(observer);
    }
}
