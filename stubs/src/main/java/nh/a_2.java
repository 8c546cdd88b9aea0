// Stand-in for the card SDK's obfuscated CVC text watcher nh.a_2 (the card SDK is not served by
// any registry): each change is checked by the CVC validator, which passes the result on.
package nh;

import android.text.Editable;
import android.text.TextWatcher;

public final class a_2 implements TextWatcher {
    private final qh.b_2 validator;

    public a_2(qh.b_2 validator) {
        this.validator = validator;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        validator.a(s.toString());
    }
}
