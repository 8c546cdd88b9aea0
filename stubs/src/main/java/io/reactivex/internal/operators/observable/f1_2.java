// Stands in for RxJava 2's Observable.observeOn (ObservableObserveOn) under its obfuscated name: builds the real operator and hands the
// subscriber on to it.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.Function;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class f1_2 extends io.reactivex.n_2<Object> {
    final ObservableSource source;

    public f1_2(ObservableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }
}
