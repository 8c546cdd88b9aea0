package rxutils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Keeps [disposable] in this composite, so it is disposed together with the screen's streams. */
fun CompositeDisposable.track(disposable: Disposable) {
    add(disposable)
}
