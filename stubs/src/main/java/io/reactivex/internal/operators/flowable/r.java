// Stands in for RxJava 2's FlowableRetryPredicate / FlowableRetryBiPredicate / FlowableRetryWhen under an
// obfuscated name: (source, predicate) -> Flowable.retry; (source, handler Function) -> Flowable.retryWhen.
package io.reactivex.internal.operators.flowable;

import io.reactivex.*;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import org.reactivestreams.Subscriber;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class r extends io.reactivex.g_2<Object> {
    final Object source;
    final Object predicate;

    public r(Object source, Object predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        Flowable<Object> s = ObfuscatedRx.flowable(source);
        Flowable<Object> real = predicate instanceof BiPredicate ? s.retry((BiPredicate) predicate)
                : predicate instanceof Predicate ? s.retry((Predicate) predicate)
                : s.retryWhen((Function) predicate);
        real.subscribe(subscriber);
    }
}
