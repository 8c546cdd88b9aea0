/*
 * TextWatcher that, after each edit, removes the parts of the EditText's text that match the
 * PatternValidator's pattern and moves the cursor to the end of the result.
 */
package app.userdetails;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import java.util.regex.Matcher;

import rl.PatternValidator;

public final class InputFormatWatcher implements TextWatcher {
    public final PatternValidator formatter;
    public final EditText editText;

    public InputFormatWatcher(PatternValidator formatter, PepperEditText pepperEditText) {
        this.formatter = formatter;
        this.editText = pepperEditText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = String.valueOf(editable);
        PatternValidator formatter = this.formatter;
        Matcher matcher = formatter.pattern.matcher(text);
        // Text with no match is left alone; setText below fires this watcher again, and that pass
        // only returns early if the replaced text no longer matches.
        if (matcher.find()) {
            String input = String.valueOf(editable);
            int mode = UserDetailsFragment.DEFAULT_MODE;
            // Every match is passed to formatter.replace with an empty replacement.
            String formattedPhoneNumber = formatter.replace(input, "");
            EditText editText = this.editText;
            editText.setText(formattedPhoneNumber);
            // Cursor is placed after the last character, e.g. at 10 for a 10-character result.
            editText.setSelection(formattedPhoneNumber.length());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
