/*
 * Observer wrapper that passes every signal to downstream unchanged and, when the subscription
 * starts, first emits the current value of a LatestValueObserver.
 */
package app.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Forwards everything downstream and replays the cached value on subscription.
public final class ReplayingObserver implements Observer {
    public final Observer downstream;
    public final LatestValueObserver cache;

    public ReplayingObserver(Observer downstream, LatestValueObserver cache) {
        this.downstream = downstream;
        this.cache = cache;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The disposable goes downstream before the replay, so a downstream that disposes inside
        // onSubscribe skips the cached value.
        downstream.onSubscribe(disposable);
        Object latestValue = cache.latestValue;
        // A null cache value means no replay, for example when the cache was built with a null
        // initial value and has received no items yet.
        if (latestValue != null && !disposable.isDisposed()) {
            downstream.onNext(latestValue);
        }
    }

    @Override
    public final void onNext(Object t) {
        downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }
}
