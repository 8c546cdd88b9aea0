// Stands in for RxJava 2's R8-merged operator class observable.x_2 (doOnEach(onNext, onError, onComplete)): builds the real operator for the
// kind that the app passes and hands the subscriber on to it.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class x_2 extends io.reactivex.n_2<Object> {
    final Object source;
    final Object function;
    final int kind;

    public x_2(Object source, Object onNext, Object onError, Object onComplete) {
        this.source = source;
        this.function = new Object[]{onNext, onError, onComplete};
        this.kind = 0;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable<Object> real;
        Object[] f = (Object[]) function;
        real = ObfuscatedRx.<Object>observable(source).doOnNext((Consumer) f[0]).doOnError((Consumer) f[1]).doOnComplete((Action) f[2]);
        real.subscribe(observer);
    }
}
