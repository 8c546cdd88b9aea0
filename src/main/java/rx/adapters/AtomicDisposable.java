/*
 * Runs a stored action at most once, when disposed, and reports itself disposed once the action
 * has been taken.
 */
package rx.adapters;

import java.util.concurrent.atomic.AtomicReference;

import app.tenant.ResetFieldAction;

import kotlin.jvm.functions.Function0;

import io.reactivex.disposables.Disposable;

public final class AtomicDisposable implements Disposable {
    public final AtomicReference ref;

    public AtomicDisposable(ResetFieldAction action) {
        ref = new AtomicReference(action);
    }

    @Override
    public final boolean isDisposed() {
        // The action is cleared once disposed.
        return ref.get() == null;
    }

    @Override
    public final void dispose() {
        if (ref.get() != null) {
            // getAndSet lets only one of two racing threads receive the action. The action must be
            // a Function0, or the cast fails.
            Function0 function = (Function0) ref.getAndSet(null);
            if (function != null) {
                function.invoke();
            }
        }
    }
}
