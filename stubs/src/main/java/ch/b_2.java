// Stand-in for the card SDK's obfuscated card session request ch.b_2 (the card SDK is not served
// by any registry): card number, expiry, CVC and merchant id.
package ch;

import java.io.Serializable;

public final class b_2 implements Serializable {
    public final String a;
    public final a_2 b;
    public final String c;
    public final String d;

    public b_2(String pan, a_2 expiry, String cvc, String merchantId) {
        this.a = pan;
        this.b = expiry;
        this.c = cvc;
        this.d = merchantId;
    }
}
