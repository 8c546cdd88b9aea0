// Stand-in for the card SDK's obfuscated card validation listener xg.a_2 (the card SDK is not
// served by any registry): told whether each field is valid, when all three are, and when the
// card brand typed into the card number field changes.
package xg;

public interface a_2 {
    /** The card number is (in)valid. */
    void a(boolean valid);

    /** The expiry date is (in)valid. */
    void b(boolean valid);

    /** The CVC is (in)valid. */
    void c(boolean valid);

    /** All three fields are valid. */
    void d();

    /** The card brand of the number changed; null when no brand is recognised. */
    void e(String brand);
}
