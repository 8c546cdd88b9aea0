// Stands in for RxJava 2's Observable.fromCallable / wrap (ObservableFromCallable) under its obfuscated name: builds the real operator and hands the
// subscriber on to it.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.Function;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class u0 extends io.reactivex.n_2<Object> {
    final Object source;

    public u0(Object source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        (source instanceof java.util.concurrent.Callable && !(source instanceof ObservableSource)
                ? Observable.fromCallable((java.util.concurrent.Callable<Object>) source)
                : ObfuscatedRx.<Object>observable(source)).subscribe(observer);
    }
}
