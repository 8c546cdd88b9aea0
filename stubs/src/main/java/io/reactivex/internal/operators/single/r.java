// Stands in for RxJava 2's R8-merged SingleSubscribeOn / SingleObserveOn under an obfuscated name: hands the subscriber on to the
// real operator that built it (see x_2.j, x_2.g).
package io.reactivex.internal.operators.single;

import io.reactivex.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class r extends io.reactivex.x_2<Object> {
    final SingleSource source;

    public r(SingleSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        source.subscribe(observer);
    }
}
