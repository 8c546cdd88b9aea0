// Helper for the stand-ins of RxJava 2's obfuscated merged operator classes (internal.operators.*):
// turns the sources and callbacks that the app hands them into the real RxJava types.
package io.reactivex;

import io.reactivex.functions.Action;
import java.util.concurrent.Callable;
import org.reactivestreams.Publisher;

public final class ObfuscatedRx {
    private ObfuscatedRx() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Single<T> single(Object source) {
        if (source instanceof Single) {
            return (Single<T>) source;
        }
        if (source instanceof SingleSource) {
            return Single.wrap((SingleSource<T>) source);
        }
        if (source instanceof MaybeSource) {
            return Maybe.wrap((MaybeSource<T>) source).toSingle();
        }
        if (source instanceof ObservableSource) {
            return Observable.wrap((ObservableSource<T>) source).singleOrError();
        }
        if (source instanceof Publisher) {
            return Flowable.fromPublisher((Publisher<T>) source).singleOrError();
        }
        if (source instanceof CompletableSource) {
            return Completable.wrap((CompletableSource) source).<T>toSingle(() -> {
                throw new java.util.NoSuchElementException();
            });
        }
        throw new ClassCastException(source + " is not a single source");
    }

    @SuppressWarnings("unchecked")
    public static <T> Observable<T> observable(Object source) {
        if (source instanceof Observable) {
            return (Observable<T>) source;
        }
        if (source instanceof ObservableSource) {
            return Observable.wrap((ObservableSource<T>) source);
        }
        if (source instanceof SingleSource) {
            return Single.wrap((SingleSource<T>) source).toObservable();
        }
        if (source instanceof MaybeSource) {
            return Maybe.wrap((MaybeSource<T>) source).toObservable();
        }
        if (source instanceof CompletableSource) {
            return Completable.wrap((CompletableSource) source).toObservable();
        }
        if (source instanceof Publisher) {
            return Observable.fromPublisher((Publisher<T>) source);
        }
        throw new ClassCastException(source + " is not an observable source");
    }

    @SuppressWarnings("unchecked")
    public static <T> Maybe<T> maybe(Object source) {
        if (source instanceof Maybe) {
            return (Maybe<T>) source;
        }
        if (source instanceof MaybeSource) {
            return Maybe.wrap((MaybeSource<T>) source);
        }
        if (source instanceof SingleSource) {
            return Single.wrap((SingleSource<T>) source).toMaybe();
        }
        if (source instanceof ObservableSource) {
            return Observable.wrap((ObservableSource<T>) source).firstElement();
        }
        if (source instanceof CompletableSource) {
            return Completable.wrap((CompletableSource) source).toMaybe();
        }
        throw new ClassCastException(source + " is not a maybe source");
    }

    public static Completable completable(Object source) {
        if (source instanceof Completable) {
            return (Completable) source;
        }
        if (source instanceof CompletableSource) {
            return Completable.wrap((CompletableSource) source);
        }
        if (source instanceof SingleSource) {
            return Single.wrap((SingleSource<?>) source).ignoreElement();
        }
        if (source instanceof MaybeSource) {
            return Maybe.wrap((MaybeSource<?>) source).ignoreElement();
        }
        if (source instanceof ObservableSource) {
            return Observable.wrap((ObservableSource<?>) source).ignoreElements();
        }
        if (source instanceof Publisher) {
            return Completable.fromPublisher((Publisher<?>) source);
        }
        if (source instanceof Action) {
            return Completable.fromAction((Action) source);
        }
        if (source instanceof Runnable) {
            return Completable.fromRunnable((Runnable) source);
        }
        if (source instanceof Callable) {
            return Completable.fromCallable((Callable<?>) source);
        }
        throw new ClassCastException(source + " is not a completable source");
    }

    @SuppressWarnings("unchecked")
    public static <T> Flowable<T> flowable(Object source) {
        if (source instanceof Flowable) {
            return (Flowable<T>) source;
        }
        if (source instanceof Publisher) {
            return Flowable.fromPublisher((Publisher<T>) source);
        }
        if (source instanceof SingleSource) {
            return Single.wrap((SingleSource<T>) source).toFlowable();
        }
        if (source instanceof MaybeSource) {
            return Maybe.wrap((MaybeSource<T>) source).toFlowable();
        }
        if (source instanceof CompletableSource) {
            return Completable.wrap((CompletableSource) source).toFlowable();
        }
        if (source instanceof ObservableSource) {
            return Observable.wrap((ObservableSource<T>) source).toFlowable(BackpressureStrategy.BUFFER);
        }
        throw new ClassCastException(source + " is not a flowable source");
    }

    /** A mapper whose result (any kind of source) is turned into an Observable. */
    @SuppressWarnings("unchecked")
    public static <T, R> io.reactivex.functions.Function<T, Observable<R>> toObservables(Object mapper) {
        io.reactivex.functions.Function<Object, Object> f = (io.reactivex.functions.Function<Object, Object>) mapper;
        return value -> ObfuscatedRx.<R>observable(f.apply(value));
    }

    @SuppressWarnings("unchecked")
    public static <T, R> io.reactivex.functions.Function<T, Single<R>> toSingles(Object mapper) {
        io.reactivex.functions.Function<Object, Object> f = (io.reactivex.functions.Function<Object, Object>) mapper;
        return value -> ObfuscatedRx.<R>single(f.apply(value));
    }

    @SuppressWarnings("unchecked")
    public static <T, R> io.reactivex.functions.Function<T, Maybe<R>> toMaybes(Object mapper) {
        io.reactivex.functions.Function<Object, Object> f = (io.reactivex.functions.Function<Object, Object>) mapper;
        return value -> ObfuscatedRx.<R>maybe(f.apply(value));
    }

    @SuppressWarnings("unchecked")
    public static <T> io.reactivex.functions.Function<T, Completable> toCompletables(Object mapper) {
        io.reactivex.functions.Function<Object, Object> f = (io.reactivex.functions.Function<Object, Object>) mapper;
        return value -> completable(f.apply(value));
    }

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object value) {
        return (T) value;
    }
}
