// Stand-in for the card SDK's obfuscated card number input filter kh.e_2 (the card SDK is not
// served by any registry): only digits and spaces, at most 19 digits.
package kh;

import android.text.InputFilter;
import android.text.Spanned;

public final class e_2 implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char ch = source.charAt(i);
            if (Character.isDigit(ch) || ch == ' ') {
                kept.append(ch);
            }
        }
        String result = dest.subSequence(0, dstart) + kept.toString() + dest.subSequence(dend, dest.length());
        if (result.replaceAll("\\D", "").length() > 19) {
            return "";
        }
        return kept.length() == end - start ? null : kept.toString();
    }
}
