// Stands in for RxJava 2's R8-merged operator class observable.t_2 (kind 0 distinctUntilChanged(keySelector, comparer), 1 doOnLifecycle): builds the real operator for the
// kind that the app passes and hands the subscriber on to it.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class t_2 extends io.reactivex.n_2<Object> {
    final Object source;
    final Object function;
    final int kind;

    public t_2(Object source, Object first, Object second, int kind) {
        this.source = source;
        this.function = new Object[]{first, second};
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable<Object> real;
        Observable s = ObfuscatedRx.observable(source);
        Object[] f = (Object[]) function;
        if (kind == 0) {
            Function key = (Function) f[0];
            BiPredicate comparer = (BiPredicate) f[1];
            real = s.distinctUntilChanged((a, b) -> comparer.test(key.apply(a), key.apply(b)));
        } else {
            real = s.doOnLifecycle((Consumer) f[0], (Action) f[1]);
        }
        real.subscribe(observer);
    }
}
