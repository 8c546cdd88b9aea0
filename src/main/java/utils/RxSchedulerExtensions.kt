package utils

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** Runs the work on the io scheduler and completes on the main thread; an error is printed and dropped. */
fun Completable.subscribeWithSchedulers(): Disposable =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({}, { it.printStackTrace() })
