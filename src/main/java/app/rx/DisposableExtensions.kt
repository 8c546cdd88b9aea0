package app.rx

import io.reactivex.disposables.Disposable

/** Keeps [disposable] with the others, to be disposed together. */
fun io.reactivex.disposables.CompositeDisposable.addDisposable(disposable: Disposable) {
    add(disposable)
}
