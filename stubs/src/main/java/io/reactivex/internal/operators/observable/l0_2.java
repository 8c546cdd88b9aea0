// Stands in for RxJava 2's R8-merged flatMapSingle / flatMapMaybe / flatMap (kind, source, mapper, delayErrors); the mapper's result is taken as any source under its obfuscated name: builds the real operator and hands the
// subscriber on to it.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.Function;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class l0_2 extends io.reactivex.n_2<Object> {
    final int kind;
    final Object source;
    final Object mapper;
    final boolean delayErrors;

    public l0_2(int kind, Object source, Object mapper, boolean delayErrors) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        ObfuscatedRx.observable(source).flatMap(ObfuscatedRx.<Object, Object>toObservables(mapper), delayErrors).subscribe(observer);
    }
}
