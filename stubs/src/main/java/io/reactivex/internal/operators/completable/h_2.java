// Stands in for RxJava 2's CompletableCreate.Emitter under its obfuscated name: hands each member,
// renamed or not, on to the real CompletableEmitter.
package io.reactivex.internal.operators.completable;

import io.reactivex.CompletableEmitter;
import io.reactivex.b_2;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public class h_2 implements b_2 {
    public final CompletableEmitter emitter;

    public h_2(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void b() {
        emitter.onComplete();
    }

    @Override
    public void c(Throwable error) {
        emitter.onError(error);
    }

    @Override
    public void onComplete() {
        emitter.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        emitter.onError(error);
    }

    @Override
    public void setDisposable(Disposable disposable) {
        emitter.setDisposable(disposable);
    }

    @Override
    public void setCancellable(Cancellable cancellable) {
        emitter.setCancellable(() -> cancel(cancellable));
    }

    /**
     * Runs the cancellable that the real emitter holds, which thereby holds this wrapper as long as it holds the
     * real emitter's subscriber: a caller may keep the wrapper weakly, as it would the real emitter.
     */
    private void cancel(Cancellable cancellable) throws Exception {
        cancellable.cancel();
    }

    @Override
    public boolean isDisposed() {
        return emitter.isDisposed();
    }

    @Override
    public boolean tryOnError(Throwable error) {
        return emitter.tryOnError(error);
    }
}
