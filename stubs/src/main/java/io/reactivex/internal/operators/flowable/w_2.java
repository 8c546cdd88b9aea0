// Stands in for RxJava 2's FlowableSingleSingle under its obfuscated name: a = the source Publisher,
// b = the default item (null: error when empty).
package io.reactivex.internal.operators.flowable;

import io.reactivex.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class w_2 extends io.reactivex.x_2<Object> {
    public final Object a;
    public final Object b;

    public w_2(Object source) {
        this(source, null);
    }

    public w_2(Object source, Object defaultItem) {
        this.a = source;
        this.b = defaultItem;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Flowable<Object> s = ObfuscatedRx.flowable(a);
        (b != null ? s.single((Object) b) : s.singleOrError()).subscribe(observer);
    }
}
