// Stands in for RxJava 2's CancellableDisposable under its obfuscated name: runs the Cancellable once on
// dispose.
package io.reactivex.internal.disposables;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public final class a_2 implements Disposable {
    final CancellableDisposable disposable;

    public a_2(Cancellable cancellable) {
        this.disposable = new CancellableDisposable(cancellable);
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
