/*
 * Holds two strings as a safe-parcelable value that is compared field by field and written as tags
 * 1 and 2.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.result.ParcelCreator;

import java.util.Arrays;

public final class StringPair extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPair> CREATOR = new ParcelCreator(26);
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof StringPair) {
            StringPair other = (StringPair) o;
            return j3.a_2.l(first, other.first)
                    && j3.a_2.l(second, other.second);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // The hash is 31 * (31 + h(first)) + h(second), with null counting as 0, so order matters:
        // ("a", null) gives (31 + 97) * 31 = 3968 while (null, "a") gives 31 * 31 + 97 = 1058.
        return Arrays.hashCode(new Object[]{first, second});
    }

    public void writeToParcel(Parcel parcel, int i) {
        // each field goes under its numbered tag inside one object header
        int header = kj.g0_2.S(parcel, 20293);
        kj.g0_2.N(parcel, 1, first);
        kj.g0_2.N(parcel, 2, second);
        kj.g0_2.U(parcel, header);
    }
}
