package app.rx

import io.reactivex.Single
import io.reactivex.disposables.Disposable

/** Runs [request] without waiting for or using its result; a failure is only printed. */
fun fireAndForget(request: Single<*>): Disposable =
    request.subscribe({ }, { error -> error.printStackTrace() })
