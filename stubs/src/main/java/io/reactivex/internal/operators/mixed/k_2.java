// Stands in for RxJava 2's SingleFlatMapObservable.FlatMapObserver under its obfuscated name: observes the Single, maps its value
// to an ObservableSource and switches the downstream Observer over to it.
package io.reactivex.internal.operators.mixed;

import io.reactivex.SingleObserver;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class k_2 extends AtomicReference<Disposable> implements Observer<Object>, SingleObserver<Object>, Disposable {
    final Observer downstream;
    final Function mapper;

    public k_2(Observer downstream, Function mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.replace(this, d);
    }

    @Override
    public void onSuccess(Object value) {
        ObservableSource source;
        try {
            source = (ObservableSource) mapper.apply(value);
            if (source == null) {
                throw new NullPointerException("The mapper returned a null Publisher");
            }
        } catch (Throwable error) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(error);
            downstream.onError(error);
            return;
        }
        source.subscribe(this);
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
        downstream.onComplete();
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
