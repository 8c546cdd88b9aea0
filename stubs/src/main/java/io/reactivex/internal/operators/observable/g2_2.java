// Stands in for RxJava 2's Observable.firstElement (ObservableElementAtMaybe) under its obfuscated name: hands the subscriber on to the real operator
// that built it.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class g2_2 extends io.reactivex.i_2<Object> {
    final MaybeSource source;

    public g2_2(MaybeSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        source.subscribe(observer);
    }
}
