// Stands in for RxJava 2's ObservableSkip under an obfuscated name: (source, count) -> skip(count).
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
        ObfuscatedRx.<Object>observable(source).skip(count).subscribe(observer);
    }
}
