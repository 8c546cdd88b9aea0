// Adapter for the obfuscated name j3.a_2: Play services' com.google.android.gms.common.internal.Objects,
// used by the parcelable models' equals(); hands on to the library.
package j3;

import com.google.android.gms.common.internal.Objects;

public final class a_2 {
    private a_2() {
    }

    /** Objects.equal */
    public static boolean l(Object first, Object second) {
        return Objects.equal(first, second);
    }
}
