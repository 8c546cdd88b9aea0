// Stand-in for the card SDK's CVC text watcher (the card SDK is not served by any registry),
// under the name the app's CVC field binder uses: after each change it passes the code's validity
// (3 or 4 digits) to the field's result handler.
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.torbetix.access.checkout.validation.result.handler.CvcValidationResultHandler;

public final class CvcWatcher implements TextWatcher {
    public final CvcValidationResultHandler resultHandler;

    public CvcWatcher(CvcValidationResultHandler resultHandler) {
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

    /** 3 or 4 digits. */
    public static boolean isValid(String cvc) {
        return cvc.matches("[0-9]{3,4}");
    }
}
