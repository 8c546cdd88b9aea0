// Stands in for RxJava 2's CompletableEmpty (a second merged copy) under its obfuscated name (a = the instance).
package io.reactivex.internal.operators.completable;

import io.reactivex.*;

public final class n_2 extends io.reactivex.a_2 {
    public static final n_2 a = new n_2();

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.complete().subscribe(observer);
    }
}
