package app.extensions

import android.util.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Subscribes with an error handler, so an error ends the stream without the undelivered-error crash;
 * without [onError] the error is logged. Values and the error are handed on on the main thread, as the
 * callers update their views from delayed, debounced or interval streams.
 */
fun <T : Any> Observable<T>.subscribeSafely(
    onNext: (T) -> Unit,
    onError: (Throwable) -> Unit = { Log.w("subscribeSafely", "Stream failed", it) }
): Disposable = observeOn(AndroidSchedulers.mainThread()).subscribe({ onNext(it) }, { onError(it) })
