// Stands in for RxJava 2's BehaviorSubject under its obfuscated name (a final class in RxJava, so this
// is an n_2 that hands every signal on to a real BehaviorSubject; B = createDefault, C = getValue).
// The other obfuscated subjects of this package extend it with the real subject they stand for.
package io.reactivex.subjects;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.n_2;

public class b_2<T> extends n_2<T> implements Observer<T> {
    final Subject<T> subject;

    public b_2() {
        this(BehaviorSubject.<T>create());
    }

    protected b_2(Subject<T> subject) {
        this.subject = subject;
    }

    public static <T> b_2<T> B(T defaultValue) {
        return new b_2<T>(BehaviorSubject.createDefault(defaultValue));
    }

    /** getValue */
    public T C() {
        return getValue();
    }

    public T getValue() {
        return subject instanceof BehaviorSubject ? ((BehaviorSubject<T>) subject).getValue() : null;
    }

    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
