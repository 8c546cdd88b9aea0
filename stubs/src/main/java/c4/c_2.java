// Stand-in for the maps library's obfuscated Circle name c4.c_2 (maps is not served by any
// registry): a circle on a map; a is its delegate, through which it is removed.
package c4;

public class c_2 {
    public final Object a;

    public c_2(Object delegate) {
        this.a = delegate;
    }
}
