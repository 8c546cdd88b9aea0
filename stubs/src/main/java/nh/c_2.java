// Stand-in for the card SDK's obfuscated expiry date text watcher nh.c_2 (the card SDK is not
// served by any registry): keeps the field as "MM/YY" and passes its validity to the result
// handler.
package nh;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import com.torbetix.access.checkout.validation.result.handler.ExpiryDateValidationResultHandler;

public final class c_2 implements TextWatcher {
    private final qh.b_2 validator;
    private final EditText field;
    private final ExpiryDateValidationResultHandler handler;
    private final b_2 sanitiser;
    private boolean editing;

    public c_2(qh.b_2 validator, EditText field, ExpiryDateValidationResultHandler handler, b_2 sanitiser) {
        this.validator = validator;
        this.field = field;
        this.handler = handler;
        this.sanitiser = sanitiser;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) {
            return;
        }
        String clean = sanitiser.a(s.toString());
        if (!clean.equals(s.toString())) {
            editing = true;
            s.replace(0, s.length(), clean);
            editing = false;
        }
        handler.handleResult(validator.b(clean), false);
    }
}
