// Stands in for RxJava 2's ObservableInterval under its obfuscated name: hands the subscriber on to the
// real operator that built it (see n_2.m).
package io.reactivex.internal.operators.observable;

import io.reactivex.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class z0_2 extends io.reactivex.n_2<Object> {
    final ObservableSource source;

    public z0_2(ObservableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }
}
