// Stands in for RxJava 2's FlowableFlatMap under its obfuscated name: (source, mapper, maxConcurrency,
// bufferSize) -> Flowable.flatMap.
package io.reactivex.internal.operators.flowable;

import io.reactivex.Flowable;
import io.reactivex.ObfuscatedRx;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class e_2 extends io.reactivex.g_2<Object> {
    final Object source;
    final Function mapper;
    final int maxConcurrency;
    final int bufferSize;

    public e_2(Object source, Function mapper, int maxConcurrency, int bufferSize) {
        this.source = source;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        Function<Object, Publisher<Object>> toPublisher = value -> ObfuscatedRx.flowable(mapper.apply(value));
        ObfuscatedRx.flowable(source).flatMap(toPublisher, false, maxConcurrency, bufferSize).subscribe(subscriber);
    }
}
