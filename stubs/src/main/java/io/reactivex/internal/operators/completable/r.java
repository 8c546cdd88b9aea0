// Stands in for RxJava 2's R8-merged class completable.r: Completable.wrap (one source) and
// CompletablePeek (source, onSubscribe, onError, onComplete, onDispose); builds the real operator.
package io.reactivex.internal.operators.completable;

import io.reactivex.*;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class r extends io.reactivex.a_2 {
    final Object source;
    final Object[] callbacks;

    public r(Object source) {
        this.source = source;
        this.callbacks = null;
    }

    public r(Object source, Object onSubscribe, Object onError, Object onComplete, Object onDispose) {
        this.source = source;
        this.callbacks = new Object[]{onSubscribe, onError, onComplete, onDispose};
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable real = ObfuscatedRx.completable(source);
        if (callbacks != null) {
            real = real.doOnSubscribe((Consumer) callbacks[0]).doOnError((Consumer) callbacks[1])
                    .doOnComplete((Action) callbacks[2]).doOnDispose((Action) callbacks[3]);
        }
        real.subscribe(observer);
    }
}
