package app.support;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Text watcher of a settings row's input: hands the edited text to the row's change handler.
 */
public final class FieldValueWatcher implements TextWatcher {
    public final Function1<String, Unit> onChanged;

    public FieldValueWatcher(Function1<String, Unit> onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.onChanged.invoke(String.valueOf(editable));
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
