// Stands in for RxJava 2's R8-merged operator class maybe.r (source, argument, kind): kind 0 observeOn
// (argument a Scheduler), 1 filter (argument a Predicate).
package io.reactivex.internal.operators.maybe;

import io.reactivex.*;
import io.reactivex.functions.Predicate;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class r extends io.reactivex.i_2<Object> {
    final Object source;
    final Object argument;
    final int kind;

    public r(Object source, Object argument, int kind) {
        this.source = source;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe<Object> real = kind == 0 ? ObfuscatedRx.<Object>maybe(source).observeOn((Scheduler) argument)
                : ObfuscatedRx.<Object>maybe(source).filter((Predicate) argument);
        real.subscribe(observer);
    }
}
