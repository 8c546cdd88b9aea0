package app.util

import android.widget.TextView
import app.extensions.onTextChanged

/** Calls [onText] with the field's text (empty for none) after every change. */
fun onTextChange(view: TextView, onText: (String) -> Unit) {
    view.onTextChanged { onText(it?.toString() ?: "") }
}
