// Stands in for RxJava 2's Completable under its obfuscated name: a Completable whose renamed members hand on to the
// real operators; wrap() turns any CompletableSource into one.
package io.reactivex;

public abstract class a_2 extends Completable implements e_2 {

    public static a_2 wrap(CompletableSource source) {
        if (source instanceof a_2) {
            return (a_2) source;
        }
        return new Wrapped(source);
    }

    /** Completable.wrap */
    public static io.reactivex.internal.operators.completable.r o(CompletableSource source) {
        return new io.reactivex.internal.operators.completable.r(source);
    }

    /** Completable.error */
    public static io.reactivex.internal.operators.completable.g_2 h(Throwable error) {
        return new io.reactivex.internal.operators.completable.g_2(2, error);
    }

    /** Completable.timer */
    public static io.reactivex.internal.operators.completable.v_2 l(long delay, java.util.concurrent.TimeUnit unit) {
        return new io.reactivex.internal.operators.completable.v_2(Completable.timer(delay, unit));
    }

    /** andThen(ObservableSource) */
    public final <T> n_2<T> b(ObservableSource<T> next) {
        return n_2.wrap(andThen(next));
    }

    /** andThen(CompletableSource) */
    public final a_2 c(CompletableSource next) {
        return wrap(andThen(next));
    }

    /** andThen(SingleSource) */
    public final <T> x_2<T> d(SingleSource<T> next) {
        return x_2.wrap(andThen(next));
    }

    /** doOnComplete */
    public final io.reactivex.internal.operators.completable.r e(io.reactivex.functions.Action action) {
        return new io.reactivex.internal.operators.completable.r(doOnComplete(action));
    }

    /** doOnError: every caller passes an error consumer (reset-password screen, ErrorTransformer, BillViewModel,
     *  PreOrderController, UserDetailsClickHandler); onErrorResumeNext is completable.c_2 kind 3 */
    public final io.reactivex.internal.operators.completable.r f(io.reactivex.functions.Consumer<? super Throwable> onError) {
        return new io.reactivex.internal.operators.completable.r(doOnError(onError));
    }

    /** toSingle */
    public final <T> io.reactivex.internal.operators.completable.z_2<T> m(java.util.concurrent.Callable<? extends T> supplier) {
        return new io.reactivex.internal.operators.completable.z_2<T>(this, supplier, null, 0);
    }

    /** toSingleDefault */
    public final <T> io.reactivex.internal.operators.completable.z_2<T> n(T value) {
        return new io.reactivex.internal.operators.completable.z_2<T>(this, null, value, 0);
    }

    /** observeOn */
    public final io.reactivex.internal.operators.completable.p_2 i(Scheduler scheduler) {
        return new io.reactivex.internal.operators.completable.p_2(observeOn(scheduler));
    }

    /** doOnSubscribe: its callers pass consumers of the Disposable (reset-password "started", ErrorTransformer's count) */
    public final io.reactivex.internal.operators.completable.r g(io.reactivex.functions.Consumer<? super io.reactivex.disposables.Disposable> onSubscribe) {
        return new io.reactivex.internal.operators.completable.r(doOnSubscribe(onSubscribe));
    }

    /** subscribeOn */
    public final io.reactivex.internal.operators.completable.p_2 k(Scheduler scheduler) {
        return new io.reactivex.internal.operators.completable.p_2(subscribeOn(scheduler));
    }

    static final class Wrapped extends a_2 {
        final CompletableSource source;

        Wrapped(CompletableSource source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(CompletableObserver observer) {
            source.subscribe(observer);
        }
    }
}
