// Stands in for RxJava 2's ObservableRefCount under its obfuscated name: hands the subscriber on to the
// real shared Observable that built it (n_2.C() builds it over the replay that q() keeps).
package io.reactivex.internal.operators.observable;

import io.reactivex.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class r1_2 extends io.reactivex.n_2<Object> {
    final ObservableSource source;

    public r1_2(ObservableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }
}
