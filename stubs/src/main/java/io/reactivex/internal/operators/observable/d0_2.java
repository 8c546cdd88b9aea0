// Stands in for RxJava 2's Observable.firstOrError (ObservableElementAtSingle) under its obfuscated name: builds the real operator and hands the
// subscriber on to it.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.Function;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d0_2 extends io.reactivex.x_2<Object> {
    final Object source;

    public d0_2(Object source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        ObfuscatedRx.<Object>observable(source).firstOrError().subscribe(observer);
    }
}
