// Stands in for RxJava 2's MaybeSubject under its obfuscated name: an i_2 that hands every signal on to a
// real MaybeSubject.
package io.reactivex.subjects;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

public class f_2 extends io.reactivex.i_2<Object> implements MaybeObserver<Object> {
    final MaybeSubject<Object> subject = MaybeSubject.create();

    public f_2() {
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        subject.onSuccess(value);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    /** hasComplete: whether the subject has completed. */
    public boolean d() {
        return subject.hasComplete();
    }
}
