/*
 * Turns a view's global layout passes into Unit events for one Rx observer; ViewLayoutObservable
 * hands it to the observer and then adds it to the view's ViewTreeObserver, and onDispose removes
 * it.
 */
package app.transition;

import android.view.View;
import android.view.ViewTreeObserver;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GlobalLayoutDisposable extends MainThreadDisposable implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Observer emitter;

    public GlobalLayoutDisposable(View view, Observer observer) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.emitter = observer;
    }

    @Override
    public final void onDispose() {
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        // Drops passes that land after dispose but before onDispose has removed the listener.
        if (!isDisposed()) {
            Unit unit = Unit.INSTANCE;
            this.emitter.onNext(unit);
        }
    }
}
