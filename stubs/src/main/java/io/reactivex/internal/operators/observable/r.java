// Stands in for two one-source RxJava 2 operators R8 merged under an obfuscated name, told apart by
// the trailing class id (0 or 1), not a count: the callers pass subjects and events through (the
// selected tip event reaches OrderTotalsCalculator), so both pass values on unchanged (hide()).
package io.reactivex.internal.operators.observable;

import io.reactivex.*;

public final class r extends io.reactivex.n_2<Object> {
    final Object source;
    final long count;

    public r(Object source, long count) {
        this.source = source;
        this.count = count;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        ObfuscatedRx.<Object>observable(source).hide().subscribe(observer);
    }
}
