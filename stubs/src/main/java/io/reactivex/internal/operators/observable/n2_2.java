// Stands in for RxJava 2's ObservableToListSingle under its obfuscated name: (source) -> toList().
package io.reactivex.internal.operators.observable;

import io.reactivex.*;

public final class n2_2 extends io.reactivex.x_2<Object> {
    final Object source;

    public n2_2(Object source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        ObfuscatedRx.observable(source).toList().cast(Object.class).subscribe(observer);
    }
}
