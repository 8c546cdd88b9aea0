// Stands in for RxJava 2's R8-merged operator class completable.c_2 (kind 1 doFinally, 2 onErrorComplete(predicate), 3 onErrorResumeNext, 4 Single.flatMapCompletable): builds the real operator for the
// kind that the app passes and hands the subscriber on to it.
package io.reactivex.internal.operators.completable;

import io.reactivex.*;
import io.reactivex.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class c_2 extends io.reactivex.a_2 {
    final Object source;
    final Object function;
    final int kind;

    public c_2(Object source, int kind, Object function) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable real;
        if (kind == 4) {
            real = ObfuscatedRx.single(source).flatMapCompletable(ObfuscatedRx.toCompletables(function));
        } else if (kind == 2) {
            real = ObfuscatedRx.completable(source).onErrorComplete((Predicate) function);
        } else if (kind == 1) {
            real = ObfuscatedRx.completable(source).doFinally((Action) function);
        } else {
            real = ObfuscatedRx.completable(source).onErrorResumeNext(ObfuscatedRx.toCompletables(function));
        }
        real.subscribe(observer);
    }
}
