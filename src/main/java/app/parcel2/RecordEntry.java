/*
 * Holds three strings and a NamedFlagEntry detail as a safe-parcelable value; ListItem refers to
 * one as its trailing record. equals checks the four fields in order, hashCode mixes the same
 * four, and writeToParcel writes them as tags 1 to 4.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.result.ParcelCreator;

import java.util.Arrays;

public final class RecordEntry extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<RecordEntry> CREATOR = new ParcelCreator(29);
    public final String key;
    public final String label;
    public final String summary;
    public final NamedFlagEntry detail;

    public RecordEntry(String key, String label, String summary, NamedFlagEntry detail) {
        this.key = key;
        this.label = label;
        this.summary = summary;
        this.detail = detail;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof RecordEntry) {
            RecordEntry other = (RecordEntry) o;
            return j3.a_2.l(key, other.key)
                    && j3.a_2.l(label, other.label)
                    && j3.a_2.l(summary, other.summary)
                    && j3.a_2.l(detail, other.detail);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Null fields count as 0, so RecordEntry(null, null, null, null) hashes to 31^4 = 923521.
        return Arrays.hashCode(new Object[]{key, label, summary, detail});
    }

    public void writeToParcel(Parcel parcel, int i) {
        // each field goes under its numbered tag inside one object header
        int header = kj.g0_2.S(parcel, 20293);
        kj.g0_2.N(parcel, 1, key);
        kj.g0_2.N(parcel, 2, label);
        kj.g0_2.N(parcel, 3, summary);
        // Only the nested detail takes the flags i; the three strings are written without them.
        kj.g0_2.M(parcel, 4, detail, i);
        kj.g0_2.U(parcel, header);
    }
}
