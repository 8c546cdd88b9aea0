/*
 * Implements both Observer and Subscriber and records the most recent item, acting as the cache
 * that ReplayingObserver reads when a subscriber arrives.
 */
package app.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

// Keeps the latest emitted value; falls back to the initial value once the stream ends.
public final class LatestValueObserver implements Observer, Subscriber {
    public final Object initialValue;
    /**
     * Volatile, so a value written by onNext on one thread is visible to readers on another. For
     * example, with initial value "a", onNext("b") makes it "b", and onComplete resets it to "a".
     */
    public volatile Object latestValue;

    public LatestValueObserver(Object initialValue) {
        this.initialValue = initialValue;
        this.latestValue = initialValue;
    }

    @Override
    public final void onSubscribe(Disposable d) {}

    @Override
    public final void onSubscribe(Subscription s) {}

    @Override
    public final void onNext(Object t) {
        latestValue = t;
    }

    @Override
    public final void onComplete() {
        latestValue = initialValue;
    }

    @Override
    public final void onError(Throwable e) {
        latestValue = initialValue;
    }
}
