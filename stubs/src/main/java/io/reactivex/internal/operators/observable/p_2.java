// Stands in for RxJava 2's ObservableDelaySubscriptionOther.DelayObserver under its obfuscated name: an
// observer of the "other" source; its first item or completion subscribes the downstream Observer to the
// main source, which is the public field "source" of the operator that built it (the decompiled inner
// class's outer instance).
package io.reactivex.internal.operators.observable;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.SequentialDisposable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class p_2 implements Observer<Object> {
    final Object parent;
    final SequentialDisposable serial;
    final Observer child;
    boolean done;

    public p_2(Object parent, SequentialDisposable serial, Observer child) {
        this.parent = parent;
        this.serial = serial;
        this.child = child;
    }

    @Override
    public void onSubscribe(Disposable d) {
        serial.update(d);
    }

    @Override
    public void onNext(Object value) {
        onComplete();
    }

    @Override
    public void onError(Throwable error) {
        if (done) {
            io.reactivex.plugins.RxJavaPlugins.onError(error);
            return;
        }
        done = true;
        child.onError(error);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        ObservableSource main;
        try {
            main = (ObservableSource) parent.getClass().getField("source").get(parent);
        } catch (ReflectiveOperationException e) {
            child.onError(e);
            return;
        }
        main.subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                serial.update(d);
            }

            @Override
            public void onNext(Object value) {
                child.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                child.onError(error);
            }

            @Override
            public void onComplete() {
                child.onComplete();
            }
        });
    }
}
