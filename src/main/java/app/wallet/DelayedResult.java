/*
 * Pairs an asynchronous result with the callback that should receive it, and delivers only once
 * both are present, whichever arrives first. onResult stores the result and tries to deliver.
 * Delivery drops this request's entry from the shared pendingCallbacks table and cancels this
 * object on the main-thread handler. run only drops the table entry.
 */
package app.wallet;

import android.os.Looper;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

import main.MainHandler;
import result.ResultHolder;
import result.ResultListener;

public final class DelayedResult implements ResultListener, Runnable {
	public static final MainHandler mainHandler;
	public static final SparseArray pendingCallbacks;
	public static final AtomicInteger requestCounter;
	public int requestId;
	public ResultCallback callback;
	public ResultHolder result;

	// Hands the result over once both the result and its callback are present
	public final void deliverIfReady() {
		if(this.result != null && this.callback != null) {
			pendingCallbacks.delete(this.requestId);
			// Cancelling here keeps run from firing later for a request that was already
			// delivered.
			mainHandler.removeCallbacks(this);
			ResultCallback callback = this.callback;
			if(callback != null) {
				ResultHolder result = this.result;
				int code = ResultCallback.CODE;
				callback.handleResult(result);
			}

		}
	}

	@Override
	public void onResult(ResultHolder result) {
		this.result = result;
		this.deliverIfReady();
	}

	@Override
	public void run() {
		pendingCallbacks.delete(this.requestId);
	}

	static {
		mainHandler = new MainHandler(Looper.getMainLooper(), 2);
		pendingCallbacks = new SparseArray(2);
		requestCounter = new AtomicInteger();
	}
}
