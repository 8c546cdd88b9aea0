package app.extensions

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/** Runs the work; a failure is only logged. */
fun Completable.subscribeLogged(): Disposable = subscribe({ }, { it.printStackTrace() })

/** Hands the result to [onResult]; a failure is only logged. */
fun <T : Any> Single<T>.subscribeForResult(onResult: (T) -> Unit): Disposable =
    subscribe({ onResult(it) }, { it.printStackTrace() })
