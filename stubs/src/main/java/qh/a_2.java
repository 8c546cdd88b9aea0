// Stand-in for the card SDK's obfuscated CVC validation state qh.a_2 (the card SDK is not served
// by any registry): the card brand typed into the card number field (a), which sets how many
// digits the CVC has.
package qh;

public final class a_2 {
    public String a;

    public int cvcLength() {
        return "amex".equals(a) ? 4 : 3;
    }
}
