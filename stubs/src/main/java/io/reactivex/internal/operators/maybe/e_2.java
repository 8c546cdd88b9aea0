// Stands in for RxJava 2's MaybeEmpty under its obfuscated name (a = the instance).
package io.reactivex.internal.operators.maybe;

import io.reactivex.*;

@SuppressWarnings("rawtypes")
public final class e_2 extends io.reactivex.i_2 {
    public static final e_2 a = new e_2();

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Maybe.empty().subscribe(observer);
    }
}
