/*
 * Sets up a CVC EditText with its watcher, focus listener and formatter when run as a Task.
 * Because lastWatcher lives in the companion, every instance shares it: each attach removes that
 * watcher from this field, records its own, then adds it.
 */
package app.payment.binding

import android.text.InputType
import android.widget.EditText
import formatters.CvcFormatter
import kotlin.jvm.internal.h_2
import app.ui2.ValidationFocusListener
import app.scope.Task
import watchers.CvcWatcher

class CvcFormatBinder(
    val watcher: CvcWatcher,
    val focusListener: ValidationFocusListener,
    val formatter: CvcFormatter,
    cvcEditText: EditText
) : h_2(), Task {
    /**
     * Keeps the constructor's cvcEditText so attach can reach it.
     */
    val editText = cvcEditText
    override fun execute() {
        attach()
    }

    fun attach() {
        lastWatcher?.let(this.editText::removeTextChangedListener)
        lastWatcher = watcher
        this.editText.addTextChangedListener(watcher)
        if (this.editText.isCursorVisible){
            // Setting the same text again makes the new watcher process content already in the
            // field.
            this.editText.setText(this.editText.text.toString())
        }
        this.editText.onFocusChangeListener = focusListener
        h_2.f(this.editText, formatter)
        this.editText.inputType = InputType.TYPE_CLASS_NUMBER
    }

    companion object {
        /**
         * old watchers we no longer want to use
         */
        var lastWatcher: CvcWatcher? = null
    }
}
