// Stands in for RxJava 2's R8-merged operator class maybe.g_2 (a Single: kind 0 flatMap of first item, 2 default item (Maybe.toSingle / onErrorReturnItem), 5 doFinally): builds the real operator for the
// kind that the app passes and hands the subscriber on to it.
package io.reactivex.internal.operators.maybe;

import io.reactivex.*;
import io.reactivex.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class g_2 extends io.reactivex.x_2<Object> {
    final Object source;
    final Object function;
    final int kind;

    public g_2(Object source, int kind, Object argument) {
        this.source = source;
        this.function = argument;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> real;
        if (kind == 2) {
            real = function == null ? ObfuscatedRx.<Object>single(source)
                    : source instanceof MaybeSource ? Maybe.wrap((MaybeSource) source).toSingle((Object) function)
                    : ObfuscatedRx.<Object>single(source).onErrorReturnItem((Object) function);
        } else if (kind == 5) {
            real = ObfuscatedRx.<Object>single(source).doFinally((Action) function);
        } else {
            real = ObfuscatedRx.single(source).flatMap(ObfuscatedRx.toSingles(function));
        }
        real.subscribe(observer);
    }
}
