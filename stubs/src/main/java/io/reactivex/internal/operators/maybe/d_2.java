// Stands in for RxJava 2's R8-merged Maybe factories maybe.d_2 (kind, argument): kind 0 Maybe.create
// (argument a MaybeOnSubscribe), 2 Single.toMaybe, 3 Observable.singleElement.
package io.reactivex.internal.operators.maybe;

import io.reactivex.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 extends io.reactivex.i_2<Object> {
    final int kind;
    final Object argument;

    public d_2(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe<Object> real;
        if (argument instanceof MaybeOnSubscribe) {
            real = Maybe.create((MaybeOnSubscribe<Object>) argument);
        } else if (kind == 3) {
            real = ObfuscatedRx.<Object>observable(argument).singleElement();
        } else {
            real = ObfuscatedRx.maybe(argument);
        }
        real.subscribe(observer);
    }
}
