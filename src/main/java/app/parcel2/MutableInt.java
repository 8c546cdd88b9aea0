/*
 * Wraps a single int that, unlike IntValue, can be reassigned after construction, and parcels it
 * under tag 1.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MutableInt extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<MutableInt> CREATOR = new TypedParcelCreator(29);
    /**
     * equals and hashCode read this field, so changing it while the object sits in a HashSet, or
     * serves as a HashMap key, leaves it filed under the old hash and lookups miss it.
     */
    public int value;

    public MutableInt(int value) {
        this.value = value;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof MutableInt) {
            return j3.a_2.l(Integer.valueOf(value), Integer.valueOf(((MutableInt)o).value));
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{value});
    }

    public void writeToParcel(Parcel parcel, int i) {
        // each field goes under its numbered tag inside one object header
        int header = kj.g0_2.S(parcel, 20293);
        kj.g0_2.I(parcel, 1, value);
        kj.g0_2.U(parcel, header);
    }
}
