// Stands in for RxJava 2's R8-merged operator class observable.o0_2 (ObservableFlatMapCompletableCompletable: source, mapper):
// each item is mapped to a Completable, all run, and the result completes when the source and every inner Completable have;
// builds the real operator and hands the observer on to it.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class o0_2 extends io.reactivex.a_2 {
    final Object source;
    final Object mapper;

    public o0_2(Object source, Object mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        ObfuscatedRx.observable(source).flatMapCompletable(ObfuscatedRx.toCompletables(mapper)).subscribe(observer);
    }
}
