package util

import android.app.Activity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.util.ViewUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Hides the soft keyboard from this activity's focused view. */
fun Activity.hideKeyboard() {
    ViewUtils.hideKeyboard(this)
}

/** Runs action when the keyboard's action key (done, go, send, next) or enter is pressed here. */
fun EditText.onImeEnter(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, event ->
        val imeAction = actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO ||
            actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_NEXT
        val enter = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        if (imeAction || enter) {
            action()
            true
        } else {
            false
        }
    }
}

/** Subscribes with onNext only. */
fun <T : Any> Observable<T>.subscribeNext(onNext: (T) -> Unit): Disposable = subscribe { onNext(it) }
