// Stands in for RxJava 2's Observable.firstElement of a source (ObservableElementAtMaybe) under its obfuscated name: builds the real operator and hands the
// subscriber on to it.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.Function;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class b0_2 extends io.reactivex.i_2<Object> {
    final Object source;

    public b0_2(Object source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        ObfuscatedRx.<Object>observable(source).firstElement().subscribe(observer);
    }
}
