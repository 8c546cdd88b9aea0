// Stands in for RxJava 2's FlowableSingle under its obfuscated name: (source, default item) -> the one
// item of the source as a Flowable (null default: error when empty).
package io.reactivex.internal.operators.flowable;

import io.reactivex.*;
import org.reactivestreams.Subscriber;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class u_2 extends io.reactivex.g_2<Object> {
    final Object source;
    final Object defaultItem;

    public u_2(Object source, Object defaultItem) {
        this.source = source;
        this.defaultItem = defaultItem;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        Flowable<Object> s = ObfuscatedRx.flowable(source);
        (defaultItem != null ? s.single((Object) defaultItem) : s.singleOrError()).toFlowable().subscribe(subscriber);
    }
}
