/*
 * View model holding a counter, a ticker built with a one-second argument, and the handle of a
 * timer subscription. ActionAdapter kind 0 resets the counter to zero. clearState disposes any
 * held subscription and forgets it.
 */
package app.about;

import io.reactivex.internal.operators.completable.v_2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.sheet.ScopedViewModel;

public final class TimerViewModel extends ScopedViewModel {
    public io.reactivex.disposables.Disposable timerDisposable;
    public final AtomicInteger pendingCount;
    public final v_2 ticker;

    public TimerViewModel() {
        this.pendingCount = new AtomicInteger(0);
        this.ticker = io.reactivex.a_2.l(1L, TimeUnit.SECONDS);
    }

    /** Runs one of the About actions on the screen once its view is set. */
    public final void onAction(kotlin.jvm.functions.Function1 action) {
        // The action is passed to whenReady, which defers it to the base class.
        whenReady(action);
    }

    @Override
    public final void clearState() {
        super.clearState();
        // Reads the field into a local, disposes it if present, then nulls it so a repeated
        // clearState does nothing further.
        final io.reactivex.disposables.Disposable timerDisposable = this.timerDisposable;
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        this.timerDisposable = null;
    }
}
