// Stand-in for the obfuscated report attribute r6.c0_2 (not served by any registry): a key (a)
// and its value (b).
package r6;

public final class c0_2 extends b1_2 {
    public final String a;
    public final String b;

    public c0_2(String key, String value) {
        this.a = key;
        this.b = value;
    }
}
