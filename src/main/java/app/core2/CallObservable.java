/*
 * Observable that runs a copy of the stored HTTP call synchronously on each subscription, emits
 * its single result and then completes. Disposing cancels the copied call, and each emission first
 * checks the disposed flag, so nothing reaches the observer after disposal.
 */
package app.core2;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.Observable;
import io.reactivex.Observer;

import runtime.Checks;

import http.HttpCall;
import http.RequestCall;
import http.ResultWrapper;

import errors.Preconditions;

public final class CallObservable extends io.reactivex.n_2 {
  public final RequestCall call;

  public CallObservable(HttpCall originalCall) {
    this.call = originalCall;
  }

  @Override public final void subscribeActual(Observer observer) {
    // Copying per subscription gives each subscriber its own call to execute and cancel.
    RequestCall call = this.call.copy();
    CallDisposable disposable = new CallDisposable(call);
    observer.onSubscribe(disposable);
    if (disposable.isDisposed()) {
      return;
    }

    boolean terminated = false;
    try {
        
    	ResultWrapper result = call.execute();

      if (!disposable.isDisposed()) {
        observer.onNext(result);
      }

      if (!disposable.isDisposed()) {
        // Set before onComplete so that an exception thrown by the observer's onComplete goes to
        // the global error handler instead of becoming a second terminal event.
        terminated = true;
        observer.onComplete();
      }
    } catch (Throwable t) {
      Checks.throwIfFatal(t);
      if (terminated) {
        Preconditions.reportError(t);
      } else if (!disposable.isDisposed()) {
        try {
          observer.onError(t);
        } catch (Throwable inner) {
          Checks.throwIfFatal(inner);
          Preconditions.reportError(new CompositeException(t, inner));
        }
      }
    }
  }
  
  

  
}
