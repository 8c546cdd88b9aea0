// Stand-in for the card SDK's obfuscated focus change handler mh.a_2 (the card SDK is not served
// by any registry): when its field loses focus, the field's result handler passes on the field's
// state if it has not yet done so.
package mh;

import android.view.View;
import com.torbetix.access.checkout.validation.result.handler.AbstractValidationResultHandler;

public final class a_2 implements View.OnFocusChangeListener {
    private final AbstractValidationResultHandler handler;

    public a_2(AbstractValidationResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            handler.i();
        }
    }
}
