// Stands in for RxJava 2's R8-merged SingleFlatMapObservable / MaybeFlatMapObservable (source, mapper) under its obfuscated name: builds the real operator and hands the
// subscriber on to it.
package io.reactivex.internal.operators.mixed;

import io.reactivex.*;
import io.reactivex.functions.Function;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class e_2 extends io.reactivex.n_2<Object> {
    final Object source;
    final Object mapper;

    public e_2(Object source, Object mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        ObfuscatedRx.maybe(source).flatMapObservable(ObfuscatedRx.<Object, Object>toObservables(mapper)).subscribe(observer);
    }
}
