package app.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout

/** The coordinator behaviour of the view (null when its parent is not a CoordinatorLayout or it has none). */
fun View.findBehavior(): CoordinatorLayout.Behavior<*>? =
    (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior

/** Runs [action] when the keyboard's done action is pressed in this field. */
fun TextView.onImeDone(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            true
        } else {
            false
        }
    }
}

/** Calls [onChanged] with the new text after every change of this field's text. */
fun TextView.onTextChanged(onChanged: (CharSequence?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onChanged(s)
        override fun afterTextChanged(s: Editable?) = Unit
    })
}
