/*
 * Describes one list entry: an int index, a selection flag, two strings, an
 * AccountCredentialRecord and a RecordEntry. equals and hashCode use all six fields in the same
 * order, and writeToParcel writes them as tags 1 to 6. ImageSet carries an array of these as its
 * entries.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ListItem extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ListItem> CREATOR = new TypedParcelCreator(21);
    public final int index;
    public final boolean selected;
    public final String title;
    public final String subtitle;
    public final AccountCredentialRecord leading;
    public final RecordEntry trailing;

    public ListItem(int index, boolean selected, String title, String subtitle,
            AccountCredentialRecord leading, RecordEntry trailing) {
        this.index = index;
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.leading = leading;
        this.trailing = trailing;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof ListItem) {
            ListItem other = (ListItem) o;
            // index and selected are primitives, so they are autoboxed to Integer and Boolean
            // before being passed to j3.a_2.l.
            return j3.a_2.l(index, other.index)
                    && j3.a_2.l(selected, other.selected)
                    && j3.a_2.l(title, other.title)
                    && j3.a_2.l(subtitle, other.subtitle)
                    && j3.a_2.l(leading, other.leading)
                    && j3.a_2.l(trailing, other.trailing);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{index, selected, title, subtitle, leading, trailing});
    }

    public void writeToParcel(Parcel parcel, int i) {
        // each field goes under its numbered tag inside one object header
        int header = kj.g0_2.S(parcel, 20293);
        // The flags i reach only the two nested records under tags 5 and 6; index, selected and
        // the strings are written without them.
        kj.g0_2.I(parcel, 1, index);
        kj.g0_2.B(parcel, 2, selected);
        kj.g0_2.N(parcel, 3, title);
        kj.g0_2.N(parcel, 4, subtitle);
        kj.g0_2.M(parcel, 5, leading, i);
        kj.g0_2.M(parcel, 6, trailing, i);
        kj.g0_2.U(parcel, header);
    }
}
