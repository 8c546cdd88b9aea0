package helpers

import android.content.res.Resources
import android.view.View
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/** Small helpers the pre-order screens use to show views and to bind streams to them. */
object RxViewHelpers {

    /** Shows the view, or removes it from the layout. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Delivers each value of [source] to [onNext] on the main thread, and a failure to [onError]. */
    @JvmStatic
    fun subscribeWithError(source: Observable<*>, onNext: (Any?) -> Any?, onError: (Any?) -> Any?): Disposable =
        source.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onNext(it) }, { onError(it) })

    /** Delivers each value of [source] to [onNext] on the main thread. */
    @JvmStatic
    fun subscribeNext(source: Observable<*>, onNext: (Any?) -> Any?): Disposable =
        source.observeOn(AndroidSchedulers.mainThread())
            .subscribe { onNext(it) }

    /** Delivers the value of [source], if any, to [onNext] on the main thread. */
    @JvmStatic
    fun subscribeNext(source: io.reactivex.Maybe<*>, onNext: (Any?) -> Any?): Disposable =
        source.observeOn(AndroidSchedulers.mainThread())
            .subscribe { onNext(it) }

    /** Runs [source] for its side effects: its value and any failure are dropped. */
    @JvmStatic
    fun subscribeQuietly(source: io.reactivex.Single<*>): Disposable =
        source.subscribe({ }, { })

    @JvmStatic
    fun dpToPx(dp: Float, resources: Resources): Float = extensions.dpToPx(dp, resources)
}
