package app.rxutil

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer

/** Rx disposable helpers (RxKotlin's addTo). */
object RxDisposables {
    /** Adds [disposable] to [container], so it is disposed with it; false if the container is already disposed. */
    @JvmStatic
    fun add(container: DisposableContainer, disposable: Disposable): Boolean = container.add(disposable)
}
