/*
 * Wraps an array of Bitmap as a safe-parcelable value. equals and hashCode compare the elements
 * pairwise, and the parcel form carries the array under tag 2.
 */
package app.parcel2;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BitmapList extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<BitmapList> CREATOR = new TypedParcelCreator(26);
    public final Bitmap[] bitmaps;

    public BitmapList(Bitmap[] bitmaps) {
        this.bitmaps = bitmaps;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof BitmapList) {
            return Arrays.equals(bitmaps, ((BitmapList) o).bitmaps);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Arrays.hashCode(bitmaps)});
    }

    public void writeToParcel(Parcel parcel, int i) {
        // each field goes under its numbered tag inside one object header
        int header = kj.g0_2.S(parcel, 20293);
        // Tag 2 is the only tag this object writes; no field is written under tag 1, so the
        // bitmaps are found at tag 2.
        kj.g0_2.Q(parcel, 2, bitmaps, i);
        kj.g0_2.U(parcel, header);
    }
}
