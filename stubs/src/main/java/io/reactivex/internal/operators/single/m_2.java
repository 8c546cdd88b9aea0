// Stands in for RxJava 2's R8-merged operator class single.m_2 (kind 0 flatMap, 1 map, 2 onErrorResumeNext): builds the real operator for the
// kind that the app passes and hands the subscriber on to it.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class m_2 extends io.reactivex.x_2<Object> {
    final Object source;
    final Object function;
    final int kind;

    public m_2(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> real;
        Single s = ObfuscatedRx.single(source);
        switch (kind) {
            case 0:
                real = s.flatMap(ObfuscatedRx.toSingles(function));
                break;
            case 1:
                real = s.map((Function) function);
                break;
            default:
                real = s.onErrorResumeNext(ObfuscatedRx.toSingles(function));
                break;
        }
        real.subscribe(observer);
    }
}
