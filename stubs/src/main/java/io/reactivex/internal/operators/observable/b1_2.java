// Stands in for RxJava 2's ObservableIntervalRange under its obfuscated name: (count, initialDelay,
// period, unit, scheduler) -> count ticks 0, 1, ... after initialDelay, one per period.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import java.util.concurrent.TimeUnit;

public final class b1_2 extends io.reactivex.n_2<Object> {
    final long count;
    final long initialDelay;
    final long period;
    final TimeUnit unit;
    final Scheduler scheduler;

    public b1_2(long count, long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.count = count;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.intervalRange(0L, count, initialDelay, period, unit, scheduler).cast(Object.class).subscribe(observer);
    }
}
