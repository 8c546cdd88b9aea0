/*
 * Wraps an array of Thumbnail entries so it can be compared, hashed and written into a Parcel as a
 * single field.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.result.ParcelCreator;
import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;

public final class RecordArray extends BaseParcelable {
    public static final Parcelable.Creator<RecordArray> CREATOR = new ParcelCreator(19);
    public final Thumbnail[] records;

    public RecordArray(Thumbnail[] records) {
        this.records = records;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RecordArray) {
                RecordArray recordArray = (RecordArray) obj;
                // Elements are compared with Thumbnail's own equals, and arrays of different
                // lengths never match.
                if (Arrays.equals(this.records, recordArray.records)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The content hash of the array is boxed and hashed again, so it agrees with the
        // element-wise equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.records))});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // The array is written under field id 2, with no field 1, and flags is passed to each
        // Thumbnail.
        ParcelWriter.writeParcelableArray(parcel, 2, this.records, flags);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
