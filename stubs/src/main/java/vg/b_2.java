// Stand-in for the card SDK's obfuscated session type enum vg.b_2 (the card SDK is not served by
// any registry): a card session (number, expiry, CVC) or a CVC-only session.
package vg;

public enum b_2 {
    CARD,
    CVC
}
