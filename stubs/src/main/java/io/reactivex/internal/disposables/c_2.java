// Stands in for RxJava 2's DisposableHelper under its obfuscated name (g = set: puts the disposable on an
// emitter, disposing any previous one).
package io.reactivex.internal.disposables;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    private c_2() {
    }

    @SuppressWarnings("unchecked")
    public static boolean g(Object holder, Disposable disposable) {
        if (holder instanceof io.reactivex.internal.operators.completable.h_2) {
            ((io.reactivex.internal.operators.completable.h_2) holder).setDisposable(disposable);
            return true;
        }
        if (holder instanceof io.reactivex.internal.operators.maybe.c_2) {
            ((io.reactivex.internal.operators.maybe.c_2) holder).setDisposable(disposable);
            return true;
        }
        if (holder instanceof io.reactivex.internal.operators.single.a_2) {
            ((io.reactivex.internal.operators.single.a_2) holder).setDisposable(disposable);
            return true;
        }
        return DisposableHelper.set((AtomicReference<Disposable>) holder, disposable);
    }
}
