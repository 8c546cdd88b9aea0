// Stands in for RxJava 2's CompletableEmpty under its obfuscated name (a = the instance).
package io.reactivex.internal.operators.completable;

import io.reactivex.*;

public final class j_2 extends io.reactivex.a_2 {
    public static final j_2 a = new j_2();

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.complete().subscribe(observer);
    }
}
