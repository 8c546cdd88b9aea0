// Stands in for RxJava 2's Maybe under its obfuscated name: a Maybe whose renamed members hand on to the
// real operators; wrap() turns any MaybeSource into one.
package io.reactivex;

public abstract class i_2<T> extends Maybe<T> implements m_2<T> {

    public static <T> i_2<T> wrap(MaybeSource<T> source) {
        if (source instanceof i_2) {
            return (i_2<T>) source;
        }
        return new Wrapped<T>(source);
    }

    /** Maybe.just */
    public static <T> i_2<T> b(T item) {
        return wrap(Maybe.just(item));
    }

    /** toSingle */
    public final io.reactivex.internal.operators.maybe.g_2 r() {
        return new io.reactivex.internal.operators.maybe.g_2(this, 2, null);
    }

    /** observeOn */
    public final i_2<T> g(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    static final class Wrapped<T> extends i_2<T> {
        final MaybeSource<T> source;

        Wrapped(MaybeSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(MaybeObserver<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
