/*
 * Sits between an observable of ResultWrapper values and a downstream observer. Successful
 * responses are forwarded as their bodies, and the first unsuccessful one becomes an HttpException
 * error. The terminated flag set at that point stops any later upstream onComplete or onError from
 * reaching the downstream, so it sees one terminal event.
 */
package app.core2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import runtime.Checks;

import retrofit2.adapter.rxjava2.HttpException;

import http.ResultWrapper;

import errors.Preconditions;

/**
 * Unwraps a stream of {@link ResultWrapper} into their bodies, signalling
 * an {@link HttpException} for an unsuccessful one.
 */
public final class ErrorSafeObserver implements Observer {
  public final Observer downstream;
  /**
   * Set only in onNext on an unsuccessful response and never reset.
   */
  public boolean terminated;

  public ErrorSafeObserver(Observer downstream) {
    this.downstream = downstream;
  }

  @Override public void onSubscribe(Disposable d) {
    downstream.onSubscribe(d);
  }

  @Override public void onNext(Object o) {
    ResultWrapper response = (ResultWrapper) o;
    if (response.response.isSuccessful()) {
      downstream.onNext(response.body);
    } else {
      terminated = true;
      Throwable t = new HttpException(response);
      try {
        downstream.onError(t);
      } catch (Throwable inner) {
        Checks.throwIfFatal(inner);
        Preconditions.reportError(new CompositeException(t, inner));
      }
    }
  }

  @Override public void onComplete() {
    if (!terminated) {
      downstream.onComplete();
    }
  }

  @Override public void onError(Throwable error) {
    // After a failure onNext has already delivered an error, so a second upstream error is wrapped
    // in an AssertionError with the original as its cause and reported globally.
    if (!terminated) {
      downstream.onError(error);
    } else {
      // This should never happen! onNext handles and forwards errors automatically.
      Throwable broken = new AssertionError(
          "This should never happen! Report as a bug with the full stacktrace.");
      broken.initCause(error);
      Preconditions.reportError(broken);
    }
  }
}
