package actions;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;

/**
 * A disposable that runs its action once, when it is disposed.
 */
public final class AsyncAction implements Disposable {
    private final Disposable delegate;

    public AsyncAction(Action action) {
        this.delegate = Disposables.fromAction(action);
    }

    @Override
    public void dispose() {
        delegate.dispose();
    }

    @Override
    public boolean isDisposed() {
        return delegate.isDisposed();
    }
}
