// Stand-in for the card SDK's security code length filter (the card SDK is not served by any
// registry), under the name the app's secure code field binder uses: digits only, at most
// maxLength of them (4 unless given).
package formatters;

import android.text.InputFilter;
import android.text.Spanned;

public final class SecureCodeFormatter implements InputFilter {
    public final int maxLength;

    public SecureCodeFormatter() {
        this(4);
    }

    public SecureCodeFormatter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return DigitsFilter.filter(source, start, end, dest, dstart, dend, maxLength);
    }
}
