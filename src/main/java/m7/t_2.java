package m7;

import app.checkin2.EventTracker;
import app.checkout.flow.FailedState;
import app.core.FailureOutcome;
import app.core.IdleOutcome;
import app.counters.Counters;

import com.elnono.base.data.errors.NoInternetException;

import rx.adapters.ClearSessionEvent;

/**
 * Small Rx callbacks merged into one class (the same kinds as app.messaging.MultiFunctionAdapter):
 * as a Function the error fallbacks of several chains (onErrorReturn): 4 an empty optional,
 * 9 the version check's outcome, 11 the bill's location check (false), 12 and 14 the failed page load,
 * 7 the error handler's retryWhen (an error with a retry prompt waits for the user's answer: retry
 * subscribes again, closing the prompt passes the error on; any other error ends the chain); as an Action: 5 and 6 release
 * the shared counter, 20 logs the password reset request, 21 does nothing.
 */
public final class t_2 implements io.reactivex.functions.Function, io.reactivex.functions.Action {

    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                // Any error becomes an empty optional result rather than propagating.
                n_2.o((Throwable) obj, "it");
                return new ClearSessionEvent(null);
            case 9: {
                Throwable error = (Throwable) obj;
                n_2.o(error, "it");
                // Only a missing connection is reported as a failure; every other error leaves
                // the idle outcome.
                return error instanceof NoInternetException ? new FailureOutcome(error) : IdleOutcome.INSTANCE;
            }
            case 7:
                return ((io.reactivex.Flowable<Throwable>) obj).flatMap(t_2::awaitRetry);
            case 11: {
                // The bill's location check failed: it counts as not passed (false).
                n_2.o((Throwable) obj, "it");
                return Boolean.FALSE;
            }
            case 12:
            case 14: {
                Throwable error = (Throwable) obj;
                n_2.o(error, "it");
                return new FailedState(error);
            }
            default:
                throw new IllegalStateException("t_2 kind " + this.kind + " is not a function");
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
            case 6:
                // A negative count means more decrements than increments, so the shared counter is
                // treated as corrupted and this throws.
                if (!(Counters.sharedCounter.count.decrementAndGet() >= 0)) {
                    throw new IllegalArgumentException("Counter has been corrupted!");
                }
                return;
            case 20:
                EventTracker.INSTANCE.logEvent("Forgot_Password_Success");
                return;
            case 21:
                return;
            default:
                throw new IllegalStateException("t_2 kind " + this.kind + " is not an action");
        }
    }

    /** The retry prompt's pairs (action, subject) that ErrorHandler.mapError attached to the error. */
    private static org.reactivestreams.Publisher<Object> awaitRetry(Throwable error) {
        Object retry = null;
        Object close = null;
        if (error instanceof NoInternetException) {
            retry = ((NoInternetException) error).origin;
            close = ((NoInternetException) error).fallback;
        } else if (error instanceof com.dorvono.peppersdk.utils.OperationUtils.OperationError) {
            retry = ((com.dorvono.peppersdk.utils.OperationUtils.OperationError) error).firstPair;
            close = ((com.dorvono.peppersdk.utils.OperationUtils.OperationError) error).secondPair;
        }
        io.reactivex.Observable<Object> retried = pairSubject(retry);
        if (retried == null) {
            return io.reactivex.Flowable.error(error);
        }
        io.reactivex.Observable<Object> closed = pairSubject(close);
        io.reactivex.Observable<Object> answer = closed == null ? retried
                : retried.mergeWith(closed.flatMap(message -> io.reactivex.Observable.error(error)));
        return answer.take(1).toFlowable(io.reactivex.BackpressureStrategy.LATEST);
    }

    @SuppressWarnings("unchecked")
    private static io.reactivex.Observable<Object> pairSubject(Object pair) {
        Object second = pair instanceof kotlin.Pair ? ((kotlin.Pair) pair).getSecond()
                : pair instanceof android.util.Pair ? ((android.util.Pair) pair).second : null;
        return second instanceof io.reactivex.Observable ? (io.reactivex.Observable<Object>) second : null;
    }
}
