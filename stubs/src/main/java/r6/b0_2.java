// Stand-in for the card SDK's obfuscated merged holder r6.b0_2 (the card SDK is not served by any
// registry): either the accepted card brands filter (one argument) or the session receiver
// factory (broadcast manager and session response listener).
package r6;

public final class b0_2 {
    public final Object a;
    public final ug.a_2 b;

    public b0_2(Object acceptedCardBrands) {
        this.a = acceptedCardBrands;
        this.b = null;
    }

    public b0_2(Object broadcastManager, ug.a_2 listener) {
        this.a = broadcastManager;
        this.b = listener;
    }
}
