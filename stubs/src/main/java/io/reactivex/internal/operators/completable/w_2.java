// Stands in for RxJava 2's R8-merged Flowable factories completable.w_2 (kind, argument): toFlowable of
// a Single/Completable/Maybe source, or Flowable.error of a Callable (kind 1).
package io.reactivex.internal.operators.completable;

import io.reactivex.*;
import java.util.concurrent.Callable;
import org.reactivestreams.Subscriber;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class w_2 extends io.reactivex.g_2<Object> {
    final int kind;
    final Object argument;

    public w_2(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        Flowable<Object> real;
        if (argument instanceof Callable) {
            real = Flowable.error((Callable<? extends Throwable>) argument);
        } else {
            real = ObfuscatedRx.flowable(argument);
        }
        real.subscribe(subscriber);
    }
}
