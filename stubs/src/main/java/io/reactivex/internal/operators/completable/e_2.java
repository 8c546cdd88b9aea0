// Stands in for RxJava 2's R8-merged CompletableConcatArray / CompletableMergeArray (sources, kind: 0 concat, 1 merge) under its obfuscated name: builds the real operator and hands the
// subscriber on to it.
package io.reactivex.internal.operators.completable;

import io.reactivex.*;
import io.reactivex.functions.Function;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class e_2 extends io.reactivex.a_2 {
    final CompletableSource[] sources;
    final int kind;

    public e_2(CompletableSource[] sources, int kind) {
        this.sources = sources;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        (kind == 0 ? Completable.concatArray(sources) : Completable.mergeArray(sources)).subscribe(observer);
    }
}
