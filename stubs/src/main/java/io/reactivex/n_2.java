// Stands in for RxJava 2's Observable under its obfuscated name: a Observable whose renamed members hand on to the
// real operators; wrap() turns any ObservableSource into one.
package io.reactivex;

public abstract class n_2<T> extends Observable<T> implements q_2<T> {

    public static <T> n_2<T> wrap(ObservableSource<T> source) {
        if (source instanceof n_2) {
            return (n_2<T>) source;
        }
        return new Wrapped<T>(source);
    }

    /** Observable.just */
    public static <T> n_2<T> n(T item) {
        return wrap(Observable.just(item));
    }

    /** Observable.interval */
    public static io.reactivex.internal.operators.observable.z0_2 m(long initialDelay, long period, java.util.concurrent.TimeUnit unit, Scheduler scheduler) {
        return new io.reactivex.internal.operators.observable.z0_2(Observable.interval(initialDelay, period, unit, scheduler));
    }

    /** Observable.combineLatest of two */
    public static <T1, T2, R> n_2<R> h(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            io.reactivex.functions.BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return wrap(Observable.combineLatest(source1, source2, combiner));
    }

    /** Observable.zip of two */
    public static <T1, T2, R> io.reactivex.internal.operators.observable.d_2 A(ObservableSource<? extends T1> source1,
            ObservableSource<? extends T2> source2, io.reactivex.functions.BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return new io.reactivex.internal.operators.observable.d_2(Observable.zip(source1, source2, zipper));
    }

    /** Observable.combineLatest of three */
    public static <T1, T2, T3, R> n_2<R> g(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            ObservableSource<? extends T3> source3, io.reactivex.functions.Function3<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        return wrap(Observable.combineLatest(source1, source2, source3, combiner));
    }

    /** Observable.combineLatest of seven */
    public static <T1, T2, T3, T4, T5, T6, T7, R> n_2<R> e(ObservableSource<? extends T1> source1,
            ObservableSource<? extends T2> source2, ObservableSource<? extends T3> source3, ObservableSource<? extends T4> source4,
            ObservableSource<? extends T5> source5, ObservableSource<? extends T6> source6, ObservableSource<? extends T7> source7,
            io.reactivex.functions.Function7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? extends R> combiner) {
        return wrap(Observable.combineLatest(source1, source2, source3, source4, source5, source6, source7, combiner));
    }

    /** Observable.combineLatest of four */
    public static <T1, T2, T3, T4, R> n_2<R> d(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            ObservableSource<? extends T3> source3, ObservableSource<? extends T4> source4,
            io.reactivex.functions.Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> combiner) {
        return wrap(Observable.combineLatest(source1, source2, source3, source4, combiner));
    }

    /** Observable.combineLatest of five */
    public static <T1, T2, T3, T4, T5, R> n_2<R> f(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            ObservableSource<? extends T3> source3, ObservableSource<? extends T4> source4, ObservableSource<? extends T5> source5,
            io.reactivex.functions.Function5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? extends R> combiner) {
        return wrap(Observable.combineLatest(source1, source2, source3, source4, source5, combiner));
    }

    /** compose */
    public final <R> n_2<R> b(ObservableTransformer<? super T, ? extends R> transformer) {
        return wrap(compose(transformer));
    }

    /** blockingFirst */
    public final T b() {
        return blockingFirst();
    }

    /** blockingFirst(defaultItem) */
    public final T c(T defaultItem) {
        return blockingFirst(defaultItem);
    }

    /** debounce */
    public final io.reactivex.internal.operators.observable.m_2 j(long timeout, java.util.concurrent.TimeUnit unit) {
        return new io.reactivex.internal.operators.observable.m_2(debounce(timeout, unit));
    }

    /** distinctUntilChanged */
    public final io.reactivex.internal.operators.observable.t_2 k() {
        return new io.reactivex.internal.operators.observable.t_2(this, io.reactivex.internal.functions.Functions.identity(),
                io.reactivex.internal.functions.ObjectHelper.equalsPredicate(), 0);
    }

    /** map (its callers' mappers give plain values: the search query's check, the basket's rows) */
    @SuppressWarnings("unchecked")
    public final <R> n_2<R> o(io.reactivex.functions.Function<? super T, ?> mapper) {
        return wrap(map(value -> (R) mapper.apply(value)));
    }

    /** observeOn */
    public final io.reactivex.internal.operators.observable.f1_2 p(Scheduler scheduler) {
        return new io.reactivex.internal.operators.observable.f1_2(observeOn(scheduler));
    }

    /** ignoreElements */
    public final a_2 r() {
        return a_2.wrap(ignoreElements());
    }

    /** hide */
    public final n_2<T> s() {
        return wrap(hide());
    }

    /** replay(1), connected while observed */
    public final n_2<T> q() {
        return wrap(replay(1).refCount());
    }

    /**
     * refCount of the replay that q() built, as the app's callers take it: each subscriber gets the kept value and all
     * share one upstream subscription. (The subjects' C() is getValue, overriding this one.)
     */
    @SuppressWarnings("unchecked")
    public <R> R C() {
        return (R) new io.reactivex.internal.operators.observable.r1_2(this);
    }

    /** startWith */
    public final n_2<T> t(T item) {
        return wrap(startWith(item));
    }

    /** subscribeOn */
    public final io.reactivex.internal.operators.observable.v_2 v(Scheduler scheduler) {
        return new io.reactivex.internal.operators.observable.v_2(subscribeOn(scheduler), null, 2);
    }

    /** switchMap (the mapper's result may be any kind of source) */
    public final <R> n_2<R> w(io.reactivex.functions.Function<? super T, ?> mapper) {
        return wrap(switchMap(ObfuscatedRx.<T, R>toObservables(mapper)));
    }

    /** flatMap: each value's source (what the mapper gives) merged into one stream */
    public final n_2<Object> l(io.reactivex.functions.Function<? super T, ?> mapper) {
        return wrap(flatMap(ObfuscatedRx.<T, Object>toObservables(mapper)));
    }

    /** firstElement */
    public final io.reactivex.internal.operators.observable.g2_2 x() {
        return new io.reactivex.internal.operators.observable.g2_2(firstElement());
    }

    /** singleOrError */
    public final x_2<T> z() {
        return x_2.wrap(singleOrError());
    }

    static final class Wrapped<T> extends n_2<T> {
        final ObservableSource<T> source;

        Wrapped(ObservableSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
