// Stands in for RxJava 2's Observable.ignoreElements (ObservableIgnoreElementsCompletable) under its obfuscated name: builds the real operator and hands the
// subscriber on to it.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.Function;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class w0_2 extends io.reactivex.a_2 {
    final Object source;

    public w0_2(Object source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        ObfuscatedRx.observable(source).ignoreElements().subscribe(observer);
    }
}
