/*
 * Pairs a boolean flag with a byte array, compares the array by content, and writes both as two
 * tagged fields in one Parcel header.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.parcelbase.BaseParcelable;
import app.util.ObjectUtils;
import app.serialization.ParcelWriter;

public final class BooleanBytesRecord extends BaseParcelable {
    public static final Parcelable.Creator<BooleanBytesRecord> CREATOR = new TypedParcelCreator(15);
    public final byte[] data;
    public final boolean flag;

    public BooleanBytesRecord(boolean flag, byte[] data) {
        this.flag = flag;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BooleanBytesRecord) {
                BooleanBytesRecord booleanBytesRecord = (BooleanBytesRecord) obj;
                // Arrays.equals compares element by element, so two distinct arrays {1, 2} and {1,
                // 2} match. Two null arrays also match.
                if (ObjectUtils.equal(Boolean.valueOf(this.flag), Boolean.valueOf(booleanBytesRecord.flag)) && Arrays.equals(this.data, booleanBytesRecord.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The array is folded in through Arrays.hashCode(data) rather than its identity hash, so
        // records whose arrays have equal contents hash alike and stay consistent with equals.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.flag), Integer.valueOf(Arrays.hashCode(this.data))});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, this.flag);
        ParcelWriter.writeByteArray(parcel, 2, this.data);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
