// Stand-in for the card SDK's obfuscated field validation states oh.a_2 (the card SDK is not
// served by any registry): the card number, expiry and CVC fields and whether each is valid now.
package oh;

import android.widget.EditText;

public final class a_2 {
    public final EditText a;
    public final EditText b;
    public final EditText c;
    public boolean panValid;
    public boolean expiryValid;
    public boolean cvcValid;

    public a_2(EditText pan, EditText expiry, EditText cvc) {
        this.a = pan;
        this.b = expiry;
        this.c = cvc;
    }

    public boolean allValid() {
        return panValid && expiryValid && cvcValid;
    }
}
