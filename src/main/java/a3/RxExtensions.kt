package a3

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/** Delivers each value to [onNext] on the main thread. */
fun <T : Any> Observable<T>.observe(onNext: (T) -> Any?): Disposable =
    observeOn(AndroidSchedulers.mainThread()).subscribe { onNext(it) }

/** Delivers each value to [onNext] and a failure to [onError], both on the main thread. */
fun <T : Any> Observable<T>.ready(onNext: (T) -> Any?, onError: (Throwable) -> Any?): Disposable =
    observeOn(AndroidSchedulers.mainThread()).subscribe({ onNext(it) }, { onError(it) })

/** Subscribes with [onNext] for the values and [onError] for a failure. */
fun <T : Any> Observable<T>.subscribeWithErrorHandler(onNext: (T) -> Any?, onError: (Throwable) -> Any?): Disposable =
    subscribe({ onNext(it) }, { onError(it) })
