package app.handlers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** The shrunk name `b` of [CompositeDisposable.add], as the stamp dialog calls it. */
fun CompositeDisposable.b(disposable: Disposable): Boolean = add(disposable)
