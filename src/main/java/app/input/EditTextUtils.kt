package app.input

import android.text.Editable
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/** Text-field helpers of the entry dialogs. */
object EditTextUtils {

    /** Runs [action] after each change of the field's text. */
    @JvmStatic
    fun afterTextChanged(editText: EditText, action: (Editable?) -> Unit) {
        editText.doAfterTextChanged(action)
    }
}
