/*
 * Pairs a boolean with an int array as a safe-parcelable value. equals compares the boolean and
 * the array contents, and hashCode mixes the same two. writeToParcel writes the boolean as tag 1
 * and the array as tag 2.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.result.ParcelCreator;

import java.util.Arrays;

public final class FlagSet extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagSet> CREATOR = new ParcelCreator(25);
    public final boolean enabled;
    public final int[] ids;

    public FlagSet(boolean enabled, int[] ids) {
        this.enabled = enabled;
        this.ids = ids;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof FlagSet) {
            FlagSet flagSet = (FlagSet) o;
            return j3.a_2.l(Boolean.valueOf(enabled), Boolean.valueOf(flagSet.enabled))
                && Arrays.equals(ids, flagSet.ids);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Boolean hashes to 1231 for true and 1237 for false, so FlagSet(true, null) gives (31 +
        // 1231) * 31 + 0 = 39122.
        return Arrays.hashCode(new Object[]{enabled, Arrays.hashCode(ids)});
    }

    public void writeToParcel(Parcel parcel, int i) {
        // each field goes under its numbered tag inside one object header
        int header = kj.g0_2.S(parcel, 20293);
        kj.g0_2.B(parcel, 1, this.enabled);
        kj.g0_2.J(parcel, 2, this.ids);
        kj.g0_2.U(parcel, header);
    }
}
