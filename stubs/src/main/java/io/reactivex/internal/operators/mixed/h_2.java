// Stands in for RxJava 2's R8-merged operator class mixed.h_2 (switchMapMaybe / switchMapSingle (the mapper's result is taken as any source)): builds the real operator for the
// kind that the app passes and hands the subscriber on to it.
package io.reactivex.internal.operators.mixed;

import io.reactivex.*;
import io.reactivex.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class h_2 extends io.reactivex.n_2<Object> {
    final Object source;
    final Object function;
    final int kind;

    public h_2(Object source, Object function, boolean delayErrors, int kind) {
        this.source = source;
        this.function = new Object[]{function, delayErrors};
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable<Object> real;
        Object[] f = (Object[]) function;
        Function mapper = ObfuscatedRx.toObservables(f[0]);
        real = ((Boolean) f[1]) ? ObfuscatedRx.observable(source).switchMapDelayError(mapper)
                : ObfuscatedRx.observable(source).switchMap(mapper);
        real.subscribe(observer);
    }
}
