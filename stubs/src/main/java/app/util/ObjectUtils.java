// Adapter for Play services' Objects.equal (null-safe equality used by the app's parcelable records).
package app.util;

import com.google.android.gms.common.internal.Objects;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
