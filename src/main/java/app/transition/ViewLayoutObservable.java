/*
 * Observable over one view's layout, with kind choosing the stream. Kind 0 emits Unit on each
 * global layout, any value other than 0 or 1 emits the new bounds Rect on each layout change, and
 * 1 builds a kind-0 observable and passes it through d1_2 with a mapper made from this observable.
 * Kind 0 and the default each hand a disposable listener to the observer before registering it.
 */
package app.transition;

import android.os.Looper;
import android.view.View;

import io.reactivex.functions.Action;

import com.google.android.gms.internal.measurement.n3_2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.operators.observable.d1_2;
import app.order2.MapperFunction;
import kotlin.jvm.internal.Intrinsics;
import app.checkout3.SwitchFunction;

public final class ViewLayoutObservable extends Observable {
    public final int kind;
    public final View view;

    public ViewLayoutObservable(View view, int kind) {
        this.kind = kind;
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        Action disposeAction = n3_2.c;
        int kind = this.kind;
        View view = this.view;
        switch (kind) {
            case 0:
                // Listeners are only added on the main thread; another thread gets a disposable
                // built from n3_2.c and an immediate IllegalStateException, with no listener
                // added.
                if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    observer.onSubscribe(new io.reactivex.disposables.d_2(disposeAction));
                    observer.onError(new IllegalStateException("Wrong thread (should be main)"));
                } else {
                    GlobalLayoutDisposable globalLayoutDisposable = new GlobalLayoutDisposable(view, observer);
                    // onSubscribe comes before registration so the observer holds the disposable
                    // before the first event.
                    observer.onSubscribe(globalLayoutDisposable);
                    view.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutDisposable);
                }
                return;
            case 1: {
                // No thread check or listener here; both happen when the kind-0 observable is
                // subscribed.
                ViewLayoutObservable viewLayoutObservable = new ViewLayoutObservable(view, 0);
                SwitchFunction function = new SwitchFunction(16, this);
                MapperFunction mapper = new MapperFunction(4, function);
                new d1_2(viewLayoutObservable, mapper, 0).subscribe(observer);
                return;
            }
            default:
                if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    observer.onSubscribe(new io.reactivex.disposables.d_2(disposeAction));
                    observer.onError(new IllegalStateException("Wrong thread (should be main)"));
                } else {
                    LayoutChangeDisposable layoutChangeDisposable = new LayoutChangeDisposable(view, observer);
                    observer.onSubscribe(layoutChangeDisposable);
                    view.addOnLayoutChangeListener(layoutChangeDisposable);
                }
                return;
        }
    }
}
