// Stand-in for the obfuscated report attribute r6.b1_2 (not served by any registry): the type of
// a key/value attribute; the app's comparator orders them by key.
package r6;

public abstract class b1_2 {
}
