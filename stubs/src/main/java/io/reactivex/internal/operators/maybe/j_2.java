// Stands in for RxJava 2's R8-merged operator class maybe.j_2 (source, fn, kind): kind 0 flatMap (the
// mapper's result taken as any source), 1 map.
package io.reactivex.internal.operators.maybe;

import io.reactivex.*;
import io.reactivex.functions.Function;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class j_2 extends io.reactivex.i_2<Object> {
    final Object source;
    final Object function;
    final int kind;

    public j_2(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe s = ObfuscatedRx.maybe(source);
        Maybe<Object> real = kind == 0 ? s.flatMap(ObfuscatedRx.toMaybes(function)) : s.map((Function) function);
        real.subscribe(observer);
    }
}
