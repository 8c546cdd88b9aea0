package rxdisposables;

import io.reactivex.disposables.Disposable;

/** Adds a subscription to a composite, so clearing the composite disposes it. */
public final class DisposableUtils {
    private DisposableUtils() {
    }

    public static Disposable addTo(io.reactivex.disposables.CompositeDisposable composite, Disposable disposable) {
        composite.add(disposable);
        return disposable;
    }
}
