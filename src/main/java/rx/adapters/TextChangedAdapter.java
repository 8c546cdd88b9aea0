/*
 * Passes the final text of an edit to a Kotlin Function1 as a String. Only afterTextChanged acts;
 * the before and on-change callbacks do nothing.
 */
package rx.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

public final class TextChangedAdapter implements TextWatcher {
    public final int kind;
    public final Function1 function;

    public TextChangedAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                // Kind 0 passes an empty string when editable is null, or when its toString
                // returns null.
                String str = "";
                if (!(editable == null || editable.toString() == null)) {
                    str = editable.toString();
                }
                function.invoke(str);
                return;
            // Kinds other than 0 use String.valueOf, which turns a null editable into the text
            // "null" instead of an empty string.
            case 1:
                function.invoke(String.valueOf(editable));
                return;
            default:
                function.invoke(String.valueOf(editable));
                return;
        }
    }
}
