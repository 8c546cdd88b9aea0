package s5

import io.reactivex.disposables.Disposable

/** `container += disposable` adds the subscription to the container. */
operator fun io.reactivex.disposables.CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
