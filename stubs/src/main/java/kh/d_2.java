// Stand-in for the card SDK's obfuscated expiry date input filter kh.d_2 (the card SDK is not
// served by any registry): only digits and "/", at most 5 characters ("MM/YY").
package kh;

import android.text.InputFilter;
import android.text.Spanned;

public final class d_2 implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char ch = source.charAt(i);
            if (Character.isDigit(ch) || ch == '/') {
                kept.append(ch);
            }
        }
        int length = dest.length() - (dend - dstart) + kept.length();
        if (length > 5) {
            return "";
        }
        return kept.length() == end - start ? null : kept.toString();
    }
}
