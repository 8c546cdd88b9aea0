/*
 * Wraps one long timestamp as a safe-parcelable value with value-based equality and hash, written
 * as tag 1 through L.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TimeStamp extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<TimeStamp> CREATOR = new TypedParcelCreator(27);
    public final long timestamp;

    public TimeStamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof TimeStamp) {
            return j3.a_2.l(Long.valueOf(timestamp), Long.valueOf(((TimeStamp) o).timestamp));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A Long hashes as (int)(v ^ (v >>> 32)), so 10 gives 31 + 10 = 41, and 1L << 32 also
        // folds to 1 and gives 32.
        return Arrays.hashCode(new Object[]{Long.valueOf(timestamp)});
    }

    public void writeToParcel(Parcel parcel, int i) {
        // each field goes under its numbered tag inside one object header
        int header = kj.g0_2.S(parcel, 20293);
        kj.g0_2.L(parcel, 1, timestamp);
        kj.g0_2.U(parcel, header);
    }
}
