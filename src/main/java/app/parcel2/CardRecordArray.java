/*
 * Holds a count next to an array of AccountRecord entries, and compares, hashes and writes both.
 * The array is compared element by element, using each AccountRecord's own equals.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.parcelbase.BaseParcelable;
import app.util.ObjectUtils;
import app.serialization.ParcelWriter;

public final class CardRecordArray extends BaseParcelable {
    public static final Parcelable.Creator<CardRecordArray> CREATOR = new TypedParcelCreator(13);
    public final int count;
    public final AccountRecord[] records;

    public CardRecordArray(int count, AccountRecord[] records) {
        // count is stored as given, and nothing here ties it to records.length.
        this.count = count;
        this.records = records;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CardRecordArray) {
                CardRecordArray cardRecordArray = (CardRecordArray) obj;
                // Arrays.equals on AccountRecord[] calls AccountRecord.equals for each pair, so
                // arrays of equal records match even when they are different array objects.
                if (ObjectUtils.equal(Integer.valueOf(this.count), Integer.valueOf(cardRecordArray.count)) && Arrays.equals(this.records, cardRecordArray.records)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.count), Integer.valueOf(Arrays.hashCode(this.records))});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // count goes out as field 1 and the array as field 2, with flags passed to each element.
        ParcelWriter.writeInt(parcel, 1, this.count);
        ParcelWriter.writeParcelableArray(parcel, 2, this.records, flags);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
