// Stands in for RxJava 2's R8-merged operator class single.h_2 (kind 0 doAfterSuccess, 1 doOnError, 2 doOnSubscribe, 3 doOnSuccess): builds the real operator for the
// kind that the app passes and hands the subscriber on to it.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class h_2 extends io.reactivex.x_2<Object> {
    final Object source;
    final Object function;
    final int kind;

    public h_2(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> real;
        Single<Object> s = ObfuscatedRx.single(source);
        switch (kind) {
            case 0:
                real = s.doAfterSuccess((Consumer) function);
                break;
            case 1:
                real = s.doOnError((Consumer) function);
                break;
            case 2:
                real = s.doOnSubscribe((Consumer) function);
                break;
            default:
                real = s.doOnSuccess((Consumer) function);
                break;
        }
        real.subscribe(observer);
    }
}
