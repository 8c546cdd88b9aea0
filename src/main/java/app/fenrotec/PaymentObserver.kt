package app.fenrotec

import app.claim.ClaimListener
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

/**
 * Subscriber of a split-by-item claim (FenroTecTask): it only holds the subscription, so the
 * presenter's disposables, or the bill view model when a newer claim starts, can cancel it.
 * Values are ignored, and every error ends here: an error of the claim's request has been shown
 * by the claim's own error handling (ClaimErrorHandler), while BillViewModel.claimItems' own
 * IllegalArgumentException (no order published yet) is shown by nothing.
 */
class PaymentObserver : AtomicReference<Disposable>(), Observer<Any>, ClaimListener {

    override fun onSubscribe(d: Disposable) {
        DisposableHelper.setOnce(this, d)
    }

    override fun onNext(t: Any) {
    }

    override fun onError(e: Throwable) {
        lazySet(DisposableHelper.DISPOSED)
    }

    override fun onComplete() {
        lazySet(DisposableHelper.DISPOSED)
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean = get() === DisposableHelper.DISPOSED
}
