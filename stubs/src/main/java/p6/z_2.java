// Stand-in for the obfuscated merged two-value holder p6.z_2 used with the card SDK (not served by
// any registry): the card dialog's session config (b: context, c: tenant config, see
// app.support2.PayloadHolder) or the card SDK's brand changed handler (b: validation listener,
// c: card configuration).
package p6;

public class z_2 {
    public final Object b;
    public final Object c;

    public z_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
