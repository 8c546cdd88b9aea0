/*
 * Wraps an array of LongBytesRecord so the whole list can be compared, hashed and written as one
 * parcelable.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.result.ParcelCreator;
import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;

public final class LongBytesRecordArray extends BaseParcelable {
    public static final Parcelable.Creator<LongBytesRecordArray> CREATOR = new ParcelCreator(23);
    public final LongBytesRecord[] records;

    public LongBytesRecordArray(LongBytesRecord[] records) {
        this.records = records;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LongBytesRecordArray) {
                LongBytesRecordArray longBytesRecordArray = (LongBytesRecordArray) obj;
                // Arrays.equals calls LongBytesRecord.equals on each pair, so element contents
                // decide the result. Arrays of different lengths never match.
                if (Arrays.equals(this.records, longBytesRecordArray.records)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The array's content hash is boxed and hashed again, giving the same value for any two
        // arrays that equals accepts.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.records))});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // The array is the only field, under id 1, and flags is passed to each element.
        ParcelWriter.writeParcelableArray(parcel, 1, this.records, flags);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
