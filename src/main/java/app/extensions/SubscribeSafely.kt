package app.extensions

import android.util.Log
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Subscribes with an error handler, so an error ends the stream without the undelivered-error crash;
 * without [onError] the error is logged.
 */
fun <T : Any> Observable<T>.subscribeSafely(
    onNext: (T) -> Unit,
    onError: (Throwable) -> Unit = { Log.w("subscribeSafely", "Stream failed", it) }
): Disposable = subscribe({ onNext(it) }, { onError(it) })
