// Stands in for RxJava 2's MaybeCreate.Emitter under its obfuscated name: hands each member, renamed or
// not, on to the real MaybeEmitter.
package io.reactivex.internal.operators.maybe;

import io.reactivex.MaybeEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.j_2;

public class c_2 implements io.reactivex.j_2 {
    public final MaybeEmitter<Object> emitter;

    public c_2(MaybeEmitter<Object> emitter) {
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
    public void d(Object value) {
        emitter.onSuccess(value);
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
    public void onComplete() {
        emitter.onComplete();
    }

    @Override
    public void setDisposable(Disposable disposable) {
        emitter.setDisposable(disposable);
    }

    @Override
    public void setCancellable(Cancellable cancellable) {
        emitter.setCancellable(cancellable);
    }

    /** isDisposed under its obfuscated name. */
    public boolean e() {
        return isDisposed();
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
