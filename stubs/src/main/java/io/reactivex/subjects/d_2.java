// Stands in for RxJava 2's CompletableSubject under its obfuscated name: an a_2 that hands every signal on
// to a real CompletableSubject.
package io.reactivex.subjects;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public class d_2 extends io.reactivex.a_2 implements CompletableObserver {
    final CompletableSubject subject = CompletableSubject.create();

    public d_2() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    public boolean hasComplete() {
        return subject.hasComplete();
    }
}
