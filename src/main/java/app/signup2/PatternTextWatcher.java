/*
 * Filters an edit field against a PatternValidator: when the pattern is found in the new text it
 * rewrites the field with validator.replace(text, empty string), otherwise it passes the text on
 * to the callback.
 */
package app.signup2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import kotlin.jvm.functions.Function1;

import rl.PatternValidator;

public final class PatternTextWatcher implements TextWatcher {
    public final EditText editText;
    public final PatternValidator validator;

    public PatternTextWatcher(PatternValidator patternValidator, PepperEditText editText, TextChangedCallback callback) {
        this.validator = patternValidator;
        this.editText = editText;
        this.callback = callback;
    }

    public final Function1 callback;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        PatternValidator patternValidator = this.validator;
        // find looks for a match anywhere in the text, not a whole-text match; String.valueOf
        // turns a null Editable into the text null.
        if (patternValidator.pattern.matcher(String.valueOf(editable)).find()) {
            String valueOf = String.valueOf(editable);
            int defaultMode = SignUpFragment.DEFAULT_MODE;
            String replace = patternValidator.replace(valueOf, "");
            this.editText.setText(replace);
            // Puts the cursor after the rewritten text; if this watcher is attached to editText,
            // setText runs afterTextChanged again on the new value.
            this.editText.setSelection(replace.length());
            return;
        }
        Function1 function1 = this.callback;
        String valueOf2 = String.valueOf(editable);
        function1.invoke(valueOf2);
    }
}
