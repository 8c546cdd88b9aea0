// Stand-in for the card SDK's obfuscated CVC session request ch.c_2 (the card SDK is not served by
// any registry): CVC and merchant id.
package ch;

import java.io.Serializable;

public final class c_2 implements Serializable {
    public final String a;
    public final String b;

    public c_2(String cvc, String merchantId) {
        this.a = cvc;
        this.b = merchantId;
    }
}
