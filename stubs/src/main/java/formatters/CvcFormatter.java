// Stand-in for the card SDK's CVC length filter (the card SDK is not served by any registry),
// under the name the app's CVC field binder uses: the field takes digits only, at most 4.
package formatters;

import android.text.InputFilter;
import android.text.Spanned;

public final class CvcFormatter implements InputFilter {
    public static final int MAX_LENGTH = 4;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return DigitsFilter.filter(source, start, end, dest, dstart, dend, MAX_LENGTH);
    }
}
