// Stands in for RxJava 2's Single under its obfuscated name: a Single whose renamed members hand on
// to the real operators; wrap() turns any SingleSource (e.g. one from Retrofit) into one.
package io.reactivex;

import io.reactivex.internal.operators.single.b_2;

public abstract class x_2<T> extends Single<T> implements b0_2<T> {

    public static <T> x_2<T> wrap(SingleSource<T> source) {
        if (source instanceof x_2) {
            return (x_2<T>) source;
        }
        return new Wrapped<T>(source);
    }

    /** Single.just */
    public static <T> b_2<T> f(T item) {
        return new b_2<T>(item);
    }

    /** Single.error */
    public static io.reactivex.internal.operators.single.k_2 d(Throwable error) {
        return new io.reactivex.internal.operators.single.k_2(error, 0);
    }

    /** Single.create */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static b_2<Object> c(a0_2 source) {
        return new b_2<Object>(source);
    }

    /** Single.fromCallable (same renamed name as create) */
    public static io.reactivex.internal.operators.single.k_2 c(java.util.concurrent.Callable<?> callable) {
        return new io.reactivex.internal.operators.single.k_2(callable, 1);
    }

    /** compose */
    public final <R> x_2<R> b(SingleTransformer<? super T, ? extends R> transformer) {
        return wrap(compose(transformer));
    }

    /** observeOn */
    public final io.reactivex.internal.operators.single.r g(Scheduler scheduler) {
        return new io.reactivex.internal.operators.single.r(observeOn(scheduler));
    }

    /** subscribeOn */
    public final io.reactivex.internal.operators.single.r j(Scheduler scheduler) {
        return new io.reactivex.internal.operators.single.r(subscribeOn(scheduler));
    }

    /** ignoreElement */
    public final io.reactivex.internal.operators.completable.g_2 e() {
        return new io.reactivex.internal.operators.completable.g_2(2, this);
    }

    /** onErrorReturn */
    public final io.reactivex.internal.operators.completable.z_2<T> h(io.reactivex.functions.Function<? super Throwable, ? extends T> valueSupplier) {
        return new io.reactivex.internal.operators.completable.z_2<T>(this, valueSupplier);
    }

    /** toObservable */
    public final n_2<T> k() {
        return n_2.wrap(toObservable());
    }

    static final class Wrapped<T> extends x_2<T> {
        final SingleSource<T> source;

        Wrapped(SingleSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(SingleObserver<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
