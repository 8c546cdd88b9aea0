// Stands in for RxJava 2's FlowableScalarXMap.ScalarXMapFlowable under its obfuscated name: (mapper,
// value) -> the Publisher that the mapper gives for the one value.
package io.reactivex.internal.operators.flowable;

import io.reactivex.Flowable;
import io.reactivex.ObfuscatedRx;
import io.reactivex.functions.Function;
import org.reactivestreams.Subscriber;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class s_2 extends io.reactivex.g_2<Object> {
    final Function mapper;
    final Object value;

    public s_2(Function mapper, Object value) {
        this.mapper = mapper;
        this.value = value;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        Flowable.defer(() -> ObfuscatedRx.flowable(mapper.apply(value))).subscribe(subscriber);
    }
}
