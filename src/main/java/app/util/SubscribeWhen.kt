package app.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Runs [onChange] on the main thread with each new state of a form flag (valid / matching); the
 * caller keeps the subscription with its others.
 */
fun subscribeWhen(source: Observable<*>, onChange: (Boolean) -> Unit): Disposable =
    source.observeOn(AndroidSchedulers.mainThread()).subscribe { onChange(it as Boolean) }
