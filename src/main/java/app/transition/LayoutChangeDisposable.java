/*
 * Reports each layout change of one view to an Rx observer as a Rect of the new left, top, right
 * and bottom; ViewLayoutObservable adds it as a listener after onSubscribe, and onDispose removes
 * it.
 */
package app.transition;

import android.graphics.Rect;
import android.view.View;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeDisposable extends MainThreadDisposable implements View.OnLayoutChangeListener {
    public final View view;
    public final Observer emitter;

    public LayoutChangeDisposable(View view, Observer observer) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.emitter = observer;
    }

    @Override
    public final void onDispose() {
        this.view.removeOnLayoutChangeListener(this);
    }

    @Override
    public final void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (!isDisposed()) {
            // A new Rect is built per event from the new edges only; the old edges are ignored.
            Rect rect = new Rect(left, top, right, bottom);
            this.emitter.onNext(rect);
        }
    }
}
