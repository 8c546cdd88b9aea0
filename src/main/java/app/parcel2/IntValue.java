/*
 * Wraps one int value as a safe-parcelable value whose equality and hash depend only on that int,
 * written as tag 1; TripleRef holds one as its header.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class IntValue extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<IntValue> CREATOR = new TypedParcelCreator(23);
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof IntValue) {
            return j3.a_2.l(Integer.valueOf(value), Integer.valueOf(((IntValue)o).value));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // One boxed element gives a hash of 31 + value, so value 0 hashes to 31 and value -31
        // hashes to 0.
        return Arrays.hashCode(new Object[]{value});
    }

    public void writeToParcel(Parcel parcel, int i) {
        // each field goes under its numbered tag inside one object header
        int header = kj.g0_2.S(parcel, 20293);
        kj.g0_2.I(parcel, 1, value);
        kj.g0_2.U(parcel, header);
    }
}
