// Stands in for RxJava 2's R8-merged operator class mixed.e_2 (ObservableSwitchMapCompletable: source, mapper): each item is
// mapped to a Completable, a newer item disposes the previous inner Completable, and the result completes when the source
// and the last inner Completable have; builds the real operator and hands the observer on to it. (The pre-order activity
// subscribes it with an onComplete Action and an onError Consumer; the checkout presenter continues it with andThen.)
package io.reactivex.internal.operators.mixed;

import io.reactivex.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class e_2 extends io.reactivex.a_2 {
    final Object source;
    final Object mapper;

    public e_2(Object source, Object mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        ObfuscatedRx.observable(source).switchMapCompletable(ObfuscatedRx.toCompletables(mapper)).subscribe(observer);
    }
}
