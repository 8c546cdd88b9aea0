// Stands in for RxJava 2's R8-merged operator class single.d_2 (delay): builds the real operator for the
// kind that the app passes and hands the subscriber on to it.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 extends io.reactivex.x_2<Object> {
    final Object source;
    final Object function;
    final int kind;

    public d_2(Object source, long time, java.util.concurrent.TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.function = new Object[]{time, unit, scheduler};
        this.kind = 0;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> real;
        Object[] args = (Object[]) function;
        real = ObfuscatedRx.<Object>single(source).delay((Long) args[0], (java.util.concurrent.TimeUnit) args[1], (Scheduler) args[2]);
        real.subscribe(observer);
    }
}
