package viewevents

import android.graphics.Rect
import android.view.View
import app.transition.GlobalLayoutDisposable
import app.transition.TransitionState
import io.reactivex.Observable
import io.reactivex.Observer

/**
 * Events of a screen's root [view]. Kind 0: a Unit on every global layout pass; kind 1: the soft
 * keyboard's state, [TransitionState.OPEN] while the visible part of the window is smaller than the
 * root by more than a quarter, else [TransitionState.CLOSED], emitted when it changes.
 */
class ViewEventSource(private val view: View, private val kind: Int) {

    fun observe(): Observable<Any> {
        val layouts: Observable<Any> = object : Observable<Any>() {
            override fun subscribeActual(observer: Observer<in Any>) {
                val listener = GlobalLayoutDisposable(view, observer)
                observer.onSubscribe(listener)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
        }
        return when (kind) {
            0 -> layouts
            else -> layouts.map<Any> { keyboardState() }.distinctUntilChanged()
        }
    }

    private fun keyboardState(): TransitionState {
        val visible = Rect()
        view.getWindowVisibleDisplayFrame(visible)
        val height = view.rootView.height
        return if (height > 0 && height - visible.height() > height / 4) TransitionState.OPEN else TransitionState.CLOSED
    }
}
