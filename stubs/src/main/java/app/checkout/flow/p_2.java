// Stand-in for the obfuscated merged builder app.checkout.flow.p_2 (R8 merged it with app code;
// kind 12 is the card SDK's checkout client builder, the card SDK being served by no registry):
// base url (a), merchant id (b), context (c), session response listener (d), lifecycle owner (e).
package app.checkout.flow;

public final class p_2 {
    public final int kind;
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    public p_2(int kind) {
        this.kind = kind;
    }
}
