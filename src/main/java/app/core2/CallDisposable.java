/*
 * Disposable that cancels the wrapped Retrofit call on dispose and keeps the disposed state in a
 * volatile flag so other threads read it.
 */
package app.core2;

import io.reactivex.disposables.Disposable;

import retrofit2.Call;

public final class CallDisposable implements Disposable {
  public final Call call;
  public volatile boolean disposed;

  public CallDisposable(Call call) {
    this.call = call;
  }

  @Override public void dispose() {
    disposed = true;
    call.cancel();
  }

  @Override public boolean isDisposed() {
    return disposed;
  }
}
