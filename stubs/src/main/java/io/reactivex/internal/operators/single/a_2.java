// Stands in for RxJava 2's SingleCreate.Emitter under its obfuscated name: hands each member, renamed
// or not, on to the real SingleEmitter.
package io.reactivex.internal.operators.single;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.y_2;

public class a_2 implements io.reactivex.y_2 {
    final SingleEmitter<Object> emitter;

    public a_2(SingleEmitter<Object> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void b(Throwable error) {
        emitter.onError(error);
    }

    @Override
    public void c(Object value) {
        emitter.onSuccess(value);
    }

    @Override
    public void d(Cancellable cancellable) {
        setCancellable(cancellable);
    }

    @Override
    public void onSuccess(Object value) {
        emitter.onSuccess(value);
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

    /** isDisposed */
    public boolean e() {
        return emitter.isDisposed();
    }

    @Override
    public boolean tryOnError(Throwable error) {
        return emitter.tryOnError(error);
    }
}
