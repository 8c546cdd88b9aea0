package utils

import android.widget.EditText
import app.util.onTextChange

/** Hands every edit of [editText] (its whole text, empty for none) to [onText] to be checked. */
fun checkError(editText: EditText, onText: (String) -> Unit) = onTextChange(editText, onText)
