// Stands in for RxJava 2's R8-merged Completable factories completable.g_2 (kind, argument): kind 0
// merges an Iterable of sources; a Throwable is Completable.error; the other kinds (fromAction, fromRunnable, fromCallable, fromSingle,
// fromPublisher, ...) take the argument as whatever source it is.
package io.reactivex.internal.operators.completable;

import io.reactivex.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class g_2 extends io.reactivex.a_2 {
    final int kind;
    final Object argument;

    public g_2(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable real;
        if (argument instanceof Throwable) {
            real = Completable.error((Throwable) argument);
        } else if (argument instanceof Iterable) {
            real = Completable.merge((Iterable<? extends CompletableSource>) argument);
        } else {
            real = ObfuscatedRx.completable(argument);
        }
        real.subscribe(observer);
    }
}
