// Stand-in for the card SDK's card number text watcher (the card SDK is not served by any
// registry), under the name the app's card field binder uses: after each change it passes the
// number's validity (12 to 19 digits with a valid Luhn check digit) to the field's result handler.
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.torbetix.access.checkout.validation.result.handler.PanValidationResultHandler;

public final class CardNumberWatcher implements TextWatcher {
    public final PanValidationResultHandler resultHandler;

    public CardNumberWatcher(PanValidationResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        resultHandler.handleResult(isValid(s.toString()), false);
    }

    /** 12 to 19 digits whose Luhn sum is a multiple of 10. */
    public static boolean isValid(String pan) {
        int length = pan.length();
        if (length < 12 || length > 19) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < length; i++) {
            char c = pan.charAt(length - 1 - i);
            if (c < '0' || c > '9') {
                return false;
            }
            int digit = c - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
