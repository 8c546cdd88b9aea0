/*
 * Observable whose subscribeActual picks a subscription strategy from kind and reads source and
 * argument as different types in each case. Kind 0 subscribes an Observable through
 * ReplayingObserver, and kinds 1 to 3 adapt a Completable, Maybe or Single source. Kind 4
 * subscribes the argument through a p_2 observer, and any other kind maps source with a Function
 * and subscribes to the result. The constructor arguments must match the kind, or subscribing
 * throws ClassCastException.
 */
package app.rx;

import checks.NullChecks;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.b0_2;
import io.reactivex.e_2;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.m_2;

import m7.n_2;

import java.util.concurrent.Callable;

// Observable whose subscription behaviour is selected by kind.
public final class SourceObservable extends io.reactivex.n_2 {
    /**
     * Picks the strategy; any value outside 0 to 4 takes the mapping path.
     */
    public final int kind;
    public final Object source;
    public final Object argument;

    public SourceObservable(Object source, int kind, Object argument) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (this.kind) {
            case 0:
                ((Observable) this.source).subscribe(new ReplayingObserver(observer, (LatestValueObserver) this.argument));
                return;
            case 1: {
                io.reactivex.internal.operators.mixed.a_2 sd = new io.reactivex.internal.operators.mixed.a_2(observer, (ObservableSource) this.argument);
                // In kinds 1 to 3 the wrapper reaches observer.onSubscribe before the source is
                // subscribed, so downstream holds a disposable before any signal arrives.
                observer.onSubscribe(sd);
                ((io.reactivex.CompletableSource) this.source).subscribe(sd);
                return;
            }
            case 2: {
                io.reactivex.internal.operators.mixed.b_2 mo = new io.reactivex.internal.operators.mixed.b_2(observer, (Function) this.argument);
                observer.onSubscribe(mo);
                ((io.reactivex.MaybeSource) this.source).subscribe(mo);
                return;
            }
            case 3: {
                io.reactivex.internal.operators.mixed.k_2 so = new io.reactivex.internal.operators.mixed.k_2(observer, (Function) this.argument);
                observer.onSubscribe(so);
                ((io.reactivex.SingleSource) this.source).subscribe(so);
                return;
            }
            case 4: {
                // The SequentialDisposable goes downstream first and is then given to p_2,
                // together with this observable and the observer.
                SequentialDisposable disposable = new SequentialDisposable();
                observer.onSubscribe(disposable);
                p_2 o = new p_2(this, disposable, observer);
                ((ObservableSource) this.argument).subscribe(o);
                return;
            }
            default: {
                EmptyDisposable empty = EmptyDisposable.INSTANCE;
                ObservableSource other;
                try {
                    Object mapped = ((Function) this.argument).apply(this.source);
                    // Any Throwable from the mapper or from this check reaches the observer as
                    // onSubscribe with EmptyDisposable, followed by onError.
                    NullChecks.requireNonNull(mapped, "The mapper returned a null ObservableSource");
                    other = (ObservableSource) mapped;
                } catch (Throwable e) {
                    observer.onSubscribe(empty);
                    observer.onError(e);
                    return;
                }
                // A Callable result is evaluated once instead of being subscribed: null completes
                // at once, and any other value is emitted and then completed by
                // ScalarDisposable.run().
                if (other instanceof Callable) {
                    Object value;
                    try {
                        value = ((Callable) other).call();
                    } catch (Throwable e) {
                        n_2.Q(e);
                        observer.onSubscribe(empty);
                        observer.onError(e);
                        return;
                    }
                    if (value == null) {
                        observer.onSubscribe(empty);
                        observer.onComplete();
                    } else {
                        ObservableScalarXMap.ScalarDisposable scalar = new ObservableScalarXMap.ScalarDisposable(observer, value);
                        observer.onSubscribe(scalar);
                        scalar.run();
                    }
                } else {
                    // A non-callable source gets the original observer directly and sends
                    // onSubscribe itself.
                    other.subscribe(observer);
                }
                return;
            }
        }
    }
}
