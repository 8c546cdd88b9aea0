// Stands in for RxJava 2's Flowable under its obfuscated name: a Flowable whose renamed members hand on
// to the real ones (a = bufferSize); wrap() turns any Publisher into one.
package io.reactivex;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class g_2<T> extends Flowable<T> {
    /** Flowable.bufferSize() */
    public static final int a = Flowable.bufferSize();

    public static <T> g_2<T> wrap(Publisher<T> source) {
        if (source instanceof g_2) {
            return (g_2<T>) source;
        }
        return new Wrapped<T>(source);
    }

    static final class Wrapped<T> extends g_2<T> {
        final Publisher<T> source;

        Wrapped(Publisher<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Subscriber<? super T> subscriber) {
            source.subscribe(subscriber);
        }
    }
}
