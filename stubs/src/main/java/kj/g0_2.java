// Adapter for an obfuscated, R8-merged helper class: Play services' SafeParcelWriter (fields written
// without a null marker) and ContextCompat.getDrawable. Each member hands on to the real library.
package kj;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class g0_2 {

    private g0_2() {
    }

    public static int S(Parcel parcel, int magic) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void U(Parcel parcel, int header) {
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public static void M(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void N(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void I(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void L(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void B(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void E(Parcel parcel, int id, byte[] value) {
        SafeParcelWriter.writeByteArray(parcel, id, value, false);
    }

    public static void J(Parcel parcel, int id, int[] value) {
        SafeParcelWriter.writeIntArray(parcel, id, value, false);
    }

    public static <T extends Parcelable> void Q(Parcel parcel, int id, T[] value, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, id, value, flags, false);
    }

    public static Drawable r(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
