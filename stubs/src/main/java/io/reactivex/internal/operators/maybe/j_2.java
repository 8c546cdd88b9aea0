// Stands in for RxJava 2's R8-merged operator class maybe.j_2 (source, fn, kind): kind 0 a Maybe's flatMap, 1 a
// Single's flatMapMaybe (the mapper's result taken as any source; both callers of kind 1 return a Maybe).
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
        Maybe<Object> real = s.flatMap(ObfuscatedRx.toMaybes(function));
        real.subscribe(observer);
    }
}
