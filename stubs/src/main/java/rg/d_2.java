// Stand-in for the card SDK's obfuscated discovery links rg.d_2 (the card SDK is not served by
// any registry): the service path of each session kind, b for a card session, c for a CVC one.
package rg;

import java.io.Serializable;

public final class d_2 implements Serializable {
    public static final d_2 b = new d_2("sessions/card");
    public static final d_2 c = new d_2("sessions/paymentsCvc");

    public final String a;

    private d_2(String path) {
        this.a = path;
    }
}
