/*
 * Observer of OrderV4 that discards every value, error and completion after a null check, keeping
 * only the upstream Disposable so the subscription can be ended by dispose(). It accepts a single
 * subscription. A second onSubscribe disposes the newcomer and reports a
 * ProtocolViolationException, unless this observer was already disposed.
 */
package app.fenrotec;

import com.dorvono.peppersdk.model.order.OrderV4;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import m7.n_2;

public final class SingleSubscribeObserver implements Observer<OrderV4>, Disposable {
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        // DisposableHelper.dispose swaps in the shared DISPOSED marker, so this returns true once
        // dispose() has run.
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override // io.reactivex.Observer
    public final void onComplete() {
    }

    @Override // io.reactivex.Observer
    public final void onError(Throwable th) {
        n_2.o(th, "e");
    }

    @Override // io.reactivex.Observer
    public final void onNext(OrderV4 orderV4) {
        n_2.o(orderV4, "t");
    }

    @Override // io.reactivex.Observer
    public final void onSubscribe(Disposable disposable) {
        AtomicReference<Disposable> upstream = this.upstream;
        if (disposable == null) {
            throw new NullPointerException("next is null");
        }
        if (upstream.compareAndSet(null, disposable)) {
            return;
        }
        disposable.dispose();
        // If dispose() ran before any subscription, the slot already holds DISPOSED, so a late
        // disposable is simply disposed and no error is reported.
        if (upstream.get() != DisposableHelper.DISPOSED) {
            Class<?> cls = SingleSubscribeObserver.class;
            yi.f_2.m0(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + cls.getName() + " multiple times. Please create a fresh instance of " + cls.getName() + " and subscribe that to the target source instead."));
        }
    }
}
