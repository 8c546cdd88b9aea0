// Stand-in for the card SDK's obfuscated card details builder vg.a_2 (the card SDK is not served
// by any registry): card number (a), expiry (b) and CVC (c) as entered.
package vg;

public final class a_2 {
    public String a;
    public Object b;
    public String c;
}
