// Stand-in for the card SDK's obfuscated card expiry ch.a_2 (the card SDK is not served by any
// registry): month and year of a card session request.
package ch;

import java.io.Serializable;

public final class a_2 implements Serializable {
    public final int a;
    public final int b;

    public a_2(int month, int year) {
        this.a = month;
        this.b = year;
    }
}
