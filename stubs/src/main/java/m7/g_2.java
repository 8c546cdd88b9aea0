// Stand-in for the obfuscated merged holder m7.g_2 used by the card SDK (not served by any
// registry). Built from a result handler factory it holds the factory (b), the CVC validation
// state (c) and the expiry date validator (d); built from three values it holds them as b, c, d
// (the handler factories, or the card details: number, expiry, CVC).
package m7;

public final class g_2 {
    public final Object b;
    public final Object c;
    public final Object d;

    public g_2(Object resultHandlerFactory) {
        this.b = resultHandlerFactory;
        this.c = new qh.a_2();
        this.d = new qh.b_2();
    }

    public g_2(Object b, Object c, Object d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
