// Stands in for RxJava 2's CompletableAndThenObservable.AndThenObservableObserver under its obfuscated
// name: observes the Completable, then switches the downstream Observer over to the next source.
package io.reactivex.internal.operators.mixed;

import io.reactivex.CompletableObserver;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 extends AtomicReference<Disposable> implements Observer<Object>, CompletableObserver, Disposable {
    final Observer downstream;
    ObservableSource next;

    public a_2(Observer downstream, ObservableSource next) {
        this.downstream = downstream;
        this.next = next;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.replace(this, d);
    }

    @Override
    public void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        ObservableSource source = next;
        if (source == null) {
            downstream.onComplete();
        } else {
            next = null;
            source.subscribe(this);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
