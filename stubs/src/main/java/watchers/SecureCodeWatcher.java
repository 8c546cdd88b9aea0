// Stand-in for the card SDK's security code text watcher (the card SDK is not served by any
// registry), under the name the app's secure code field binder uses: after each change it passes
// the code's validity (minLength to maxLength digits) to the field's result handler.
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.torbetix.access.checkout.validation.result.handler.AbstractValidationResultHandler;

public final class SecureCodeWatcher implements TextWatcher {
    public final AbstractValidationResultHandler resultHandler;
    public final int minLength;
    public final int maxLength;

    public SecureCodeWatcher(AbstractValidationResultHandler resultHandler, int minLength, int maxLength) {
        this.resultHandler = resultHandler;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String code = s.toString();
        resultHandler.handleResult(code.length() >= minLength && code.length() <= maxLength && code.matches("[0-9]*"), false);
    }
}
