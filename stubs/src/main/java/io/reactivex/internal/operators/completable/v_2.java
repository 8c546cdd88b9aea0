// Stands in for RxJava 2's CompletableTimer under its obfuscated name: hands the subscriber on to the
// real operator that built it (see a_2.l).
package io.reactivex.internal.operators.completable;

import io.reactivex.*;

public final class v_2 extends io.reactivex.a_2 {
    final CompletableSource source;

    public v_2(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
