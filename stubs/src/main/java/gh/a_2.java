// Stand-in for the card SDK's obfuscated session request handler gh.a_2 (the card SDK is not
// served by any registry): a is the session kind it sends (0: card session, else CVC session),
// b the session request config it sends with.
package gh;

public final class a_2 implements b_2 {
    public final int a;
    public final gf.a_2 b;

    public a_2(int kind, gf.a_2 config) {
        this.a = kind;
        this.b = config;
    }
}
