// Stands in for RxJava 2's CompositeDisposable under its obfuscated name: hands each renamed member on
// to a real CompositeDisposable.
package io.reactivex.disposables;

import io.reactivex.internal.disposables.DisposableContainer;

public final class a_2 implements Disposable, DisposableContainer {
    final CompositeDisposable composite = new CompositeDisposable();

    public a_2() {
    }

    public a_2(int unused) {
    }

    /** dispose */
    public void a() {
        composite.dispose();
    }

    /** add */
    public boolean b(Disposable disposable) {
        return composite.add(disposable);
    }

    /** clear */
    public void c() {
        composite.clear();
    }

    /** remove */
    public boolean g(Disposable disposable) {
        return composite.remove(disposable);
    }

    @Override
    public void dispose() {
        composite.dispose();
    }

    @Override
    public boolean isDisposed() {
        return composite.isDisposed();
    }

    @Override
    public boolean add(Disposable disposable) {
        return composite.add(disposable);
    }

    @Override
    public boolean remove(Disposable disposable) {
        return composite.remove(disposable);
    }

    @Override
    public boolean delete(Disposable disposable) {
        return composite.delete(disposable);
    }
}
