// Stands in for RxJava 2's FlowableEmpty under its obfuscated name (b = the instance).
package io.reactivex.internal.operators.flowable;

import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;

public final class b_2 extends io.reactivex.g_2<Object> {
    public static final b_2 b = new b_2();

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        Flowable.empty().subscribe(subscriber);
    }
}
