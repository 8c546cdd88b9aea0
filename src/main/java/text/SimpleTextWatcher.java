package text;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/**
 * Text watcher that hands the edited text to a callback once the text has changed; kind tells which
 * field it serves (2: a row of the debug localization list).
 */
public final class SimpleTextWatcher implements TextWatcher {
    public final int kind;
    public final Function1 callback;

    public SimpleTextWatcher(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.callback.invoke(String.valueOf(editable));
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
