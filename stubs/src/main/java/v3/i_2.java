// Stand-in for the maps library's obfuscated parcel helper holder v3.i_2 (maps is not served by any
// registry): c is the class loader that parcelled values are read with.
package v3;

public final class i_2 {
    public static final ClassLoader c = i_2.class.getClassLoader();

    private i_2() {
    }
}
