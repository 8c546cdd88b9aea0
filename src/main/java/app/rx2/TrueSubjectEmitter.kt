package app.rx2

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.k_2

// Emits `true` on the captured subject each time it is invoked with a disposable.
class TrueSubjectEmitter(
    private val subject: k_2<Boolean>,
    private val kind: Int,
) : (Disposable) -> Unit {
    /**
     * The disposable is not used, and every kind does the same thing.
     */
    override fun invoke(disposable: Disposable) {
        when (kind) {
            else -> subject.onNext(true)
        }
    }
}
