package app.extensions

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Subscribes [onNext] to the stream, with [onError] receiving its error. */
fun <T : Any> Observable<T>.observe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onNext(it) }, { onError(it) })
