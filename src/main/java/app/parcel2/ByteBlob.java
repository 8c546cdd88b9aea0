/*
 * Wraps a byte array as a safe-parcelable value that is compared and hashed by byte content and
 * written as field 1 through E.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ByteBlob extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteBlob> CREATOR = new TypedParcelCreator(25);
    public final byte[] data;

    public ByteBlob(byte[] data) {
        this.data = data;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof ByteBlob) {
            return Arrays.equals(data, ((ByteBlob) o).data);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Example: data {1, 2} gives an inner hash of 31 * (31 + 1) + 2 = 994, and wrapping it
        // adds 31 for 1025; null data gives 31.
        return Arrays.hashCode(new Object[]{Arrays.hashCode(data)});
    }

    public void writeToParcel(Parcel parcel, int i) {
        // each field goes under its numbered tag inside one object header
        int header = kj.g0_2.S(parcel, 20293);
        kj.g0_2.E(parcel, 1, data);
        kj.g0_2.U(parcel, header);
    }
}
