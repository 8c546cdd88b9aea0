// Stands in for RxJava 2's MaybePeek under its obfuscated name: (source, onSubscribe, onSuccess,
// onError).
package io.reactivex.internal.operators.maybe;

import io.reactivex.*;
import io.reactivex.functions.Consumer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class s_2 extends io.reactivex.i_2<Object> {
    final Object source;
    final Consumer onSubscribe;
    final Consumer onSuccess;
    final Consumer onError;

    public s_2(Object source, Object onSubscribe, Object onSuccess, Object onError) {
        this.source = source;
        this.onSubscribe = (Consumer) onSubscribe;
        this.onSuccess = (Consumer) onSuccess;
        this.onError = (Consumer) onError;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        ObfuscatedRx.<Object>maybe(source).doOnSubscribe(onSubscribe).doOnSuccess(onSuccess).doOnError(onError)
                .subscribe(observer);
    }
}
