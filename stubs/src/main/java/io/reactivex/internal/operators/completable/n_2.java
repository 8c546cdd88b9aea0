// Stands in for RxJava 2's CompletableNever under its obfuscated name (a = the instance): CompletableEmpty is j_2; the home
// holds its anchor and prompt refreshes open with it while resumed (disposed on pause).
package io.reactivex.internal.operators.completable;

import io.reactivex.*;

public final class n_2 extends io.reactivex.a_2 {
    public static final n_2 a = new n_2();

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.never().subscribe(observer);
    }
}
