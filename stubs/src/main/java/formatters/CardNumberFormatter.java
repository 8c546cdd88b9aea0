// Stand-in for the card SDK's card number length filter (the card SDK is not served by any
// registry), under the name the app's card field binder uses: the field takes digits only, at
// most 19 of them (the longest card number).
package formatters;

import android.text.InputFilter;
import android.text.Spanned;

public final class CardNumberFormatter implements InputFilter {
    public static final int MAX_LENGTH = 19;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return DigitsFilter.filter(source, start, end, dest, dstart, dend, MAX_LENGTH);
    }
}
