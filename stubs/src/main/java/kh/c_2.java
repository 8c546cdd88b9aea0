// Stand-in for the card SDK's obfuscated CVC input filter kh.c_2 (the card SDK is not served by
// any registry): only digits, at most as many as the brand of the number in the card number field
// allows (4 or 3).
package kh;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public final class c_2 implements InputFilter {
    private final EditText panField;

    public c_2(EditText panField) {
        this.panField = panField;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char ch = source.charAt(i);
            if (Character.isDigit(ch)) {
                kept.append(ch);
            }
        }
        String pan = panField.getText() == null ? "" : panField.getText().toString().replaceAll("\\D", "");
        int max = "amex".equals(qh.b_2.brandOf(pan)) ? 4 : 3;
        int length = dest.length() - (dend - dstart) + kept.length();
        if (length > max) {
            return "";
        }
        return kept.length() == end - start ? null : kept.toString();
    }
}
