package s5

import io.reactivex.disposables.Disposable

/** `container += disposable` adds the subscription to the container. */
operator fun io.reactivex.disposables.a_2.plusAssign(disposable: Disposable) {
    b(disposable)
}
