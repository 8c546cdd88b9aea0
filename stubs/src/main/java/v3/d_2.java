// Stand-in for the maps library's obfuscated parcel writer v3.d_2 (maps is not served by any
// registry): b writes a Parcelable argument (a presence flag, then its fields), c a binder argument
// (a listener or wrapped object; null clears it).
package v3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class d_2 {
    private d_2() {
    }

    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void c(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }

    /** c for an interface argument (an object wrapper or callback; null clears it). */
    public static void write(Parcel parcel, android.os.IInterface value) {
        c(parcel, value == null ? null : value.asBinder());
    }
}
