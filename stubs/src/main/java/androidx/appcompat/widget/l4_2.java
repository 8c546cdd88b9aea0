// Stand-in for the card SDK's obfuscated validation result handler factory (named l4_2 under
// androidx.appcompat.widget in the app; the card SDK is not served by any registry). It makes one
// result handler per field and keeps it, so the text and focus handlers of a field share it; each
// handler records the field's state and tells the listener, and the listener hears "all valid"
// once every field is valid. g caches the card brand changed handler. (R8 merged other classes
// into this name; only the card SDK's members are here.)
package androidx.appcompat.widget;

import androidx.lifecycle.LifecycleOwner;
import com.torbetix.access.checkout.validation.result.handler.CvcValidationResultHandler;
import com.torbetix.access.checkout.validation.result.handler.ExpiryDateValidationResultHandler;
import com.torbetix.access.checkout.validation.result.handler.PanValidationResultHandler;

public final class l4_2 {
    public Object a;
    public oh.a_2 b;
    public Object c;
    public Object g;
    private PanValidationResultHandler pan;
    private ExpiryDateValidationResultHandler expiry;
    private CvcValidationResultHandler cvc;

    public l4_2(xg.a_2 listener, oh.a_2 states, LifecycleOwner owner) {
        this.a = listener;
        this.b = states;
        this.c = owner;
    }

    private xg.a_2 listener() {
        return (xg.a_2) a;
    }

    private void checkAll() {
        if (b.allValid()) {
            listener().d();
        }
    }

    public CvcValidationResultHandler k() {
        if (cvc == null) {
            cvc = new CvcValidationResultHandler(valid -> {
                b.cvcValid = valid;
                listener().c(valid);
                checkAll();
            });
        }
        return cvc;
    }

    public ExpiryDateValidationResultHandler m() {
        if (expiry == null) {
            expiry = new ExpiryDateValidationResultHandler(valid -> {
                b.expiryValid = valid;
                listener().b(valid);
                checkAll();
            });
        }
        return expiry;
    }

    public PanValidationResultHandler n() {
        if (pan == null) {
            pan = new PanValidationResultHandler(valid -> {
                b.panValid = valid;
                listener().a(valid);
                checkAll();
            });
        }
        return pan;
    }
}
