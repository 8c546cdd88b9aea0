// Stands in for RxJava 2's Observable.debounce (ObservableDebounceTimed) under its obfuscated name: hands the subscriber on to the real operator
// that built it.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class m_2 extends io.reactivex.n_2<Object> {
    final ObservableSource source;

    public m_2(ObservableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }
}
