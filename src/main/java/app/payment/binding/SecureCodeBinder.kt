/*
 * Sets up a security-code EditText with its watcher, focus listener and formatter when run as a
 * Task. Like the other binders, it swaps out the watcher kept in the shared companion field before
 * adding its own. The secure flag decides whether the digits are masked.
 */
package app.payment.binding

import android.text.InputType
import android.widget.EditText
import formatters.SecureCodeFormatter
import kotlin.jvm.internal.h_2
import app.ui2.ValidationFocusListener
import app.scope.Task
import watchers.SecureCodeWatcher

class SecureCodeBinder(
    val watcher: SecureCodeWatcher,
    val focusListener: ValidationFocusListener,
    val formatter: SecureCodeFormatter,
    val editText: EditText,
    val secure:Boolean
) : h_2(), Task {
    override fun execute() {
        attach()
    }

    fun attach() {
        // Removing the last recorded watcher keeps one watcher of this type active per attach
        // instead of stacking them.
        lastWatcher?.let(this.editText::removeTextChangedListener)
        lastWatcher = watcher
        this.editText.addTextChangedListener(watcher)
        if (this.editText.isCursorVisible){
            this.editText.setText(this.editText.text.toString())
        }
        this.editText.onFocusChangeListener = focusListener
        h_2.f(this.editText, formatter)
       // With secure true the field still takes digits but shows them masked, so typing 123
       // displays dots instead of the numbers.
       if (secure){
           this.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
       }else{
           this.editText.inputType = InputType.TYPE_CLASS_NUMBER
       }
    }

    companion object {
        /**
         * old watchers we no longer want to use
         */
        var lastWatcher: SecureCodeWatcher? = null
    }
}
