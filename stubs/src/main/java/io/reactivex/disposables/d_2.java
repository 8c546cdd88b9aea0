// Stands in for RxJava 2's ActionDisposable under its obfuscated name: runs the action once on dispose.
package io.reactivex.disposables;

import io.reactivex.functions.Action;

public final class d_2 implements Disposable {
    final Disposable disposable;

    public d_2(Action action) {
        this.disposable = Disposables.fromAction(action);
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
