package rxext

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer

/** Rx helpers of the app's start code. */
object RxExtensions {
    /** Keeps the subscription with the others, so that they are disposed together. */
    @JvmStatic
    fun add(disposables: DisposableContainer, disposable: Disposable): Boolean = disposables.add(disposable)
}
