// Stands in for RxJava 2's Completable.subscribeOn (CompletableSubscribeOn) under its obfuscated name: hands the subscriber on to the real operator
// that built it.
package io.reactivex.internal.operators.completable;

import io.reactivex.*;

public final class p_2 extends io.reactivex.a_2 {
    final CompletableSource source;

    public p_2(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
