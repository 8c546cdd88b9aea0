/*
 * Sets up a card-number EditText with its watcher, focus listener and formatter when run as a
 * Task. The companion's lastWatcher is shared by every instance, so each attach first removes the
 * previously recorded watcher from this EditText before adding its own. The field ends
 * numeric-only.
 */
package app.payment.binding

import android.text.InputType
import android.widget.EditText
import formatters.CardNumberFormatter
import kotlin.jvm.internal.h_2
import app.ui2.ValidationFocusListener
import app.scope.Task
import watchers.CardNumberWatcher

class CardNumberFormatBinder(
    val watcher: CardNumberWatcher,
    val focusListener: ValidationFocusListener,
    val formatter: CardNumberFormatter,
    val editText: EditText
) : h_2(), Task {
    override fun execute() {
       this.attach()
    }

    fun attach() {
        // Without this removal, repeated attaches would stack watchers on the same field, each
        // reacting to every edit.
        lastWatcher?.let(this.editText::removeTextChangedListener)
        lastWatcher = watcher
        this.editText.addTextChangedListener(watcher)
        if (this.editText.isCursorVisible){
            // Re-setting the current text while the cursor shows runs the existing content through
            // the newly added watcher.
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
        var lastWatcher: CardNumberWatcher? = null
    }
}
