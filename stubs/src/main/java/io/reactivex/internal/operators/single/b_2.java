// Stands in for RxJava 2's R8-merged SingleCreate / SingleJust under an obfuscated name: Single.create with
// an a0_2 source (whose emitter is handed over as a single.a_2), or Single.just of an item.
package io.reactivex.internal.operators.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.a0_2;
import io.reactivex.x_2;

public final class b_2<T> extends x_2<T> {
    final a0_2<T> source;
    final T item;

    public b_2(a0_2<T> source) {
        this.source = source;
        this.item = null;
    }

    public b_2(T item) {
        this.source = null;
        this.item = item;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        (source != null ? Single.<T>create(source) : Single.just(item)).subscribe(observer);
    }
}
