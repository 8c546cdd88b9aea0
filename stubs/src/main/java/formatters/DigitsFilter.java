// Part of the card SDK stand-in (formatters.*): the digits-only, length-limited input filtering
// that the card field filters share.
package formatters;

import android.text.Spanned;

final class DigitsFilter {
    private DigitsFilter() {
    }

    /**
     * What of source[start, end) may replace dest[dstart, dend): its digits, cut so that the field
     * keeps at most maxLength characters; null keeps the input as it is.
     */
    static CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend, int maxLength) {
        StringBuilder digits = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            } else {
                changed = true;
            }
        }
        int room = maxLength - (dest.length() - (dend - dstart));
        if (room < 0) {
            room = 0;
        }
        if (digits.length() > room) {
            digits.setLength(room);
            changed = true;
        }
        return changed ? digits.toString() : null;
    }
}
