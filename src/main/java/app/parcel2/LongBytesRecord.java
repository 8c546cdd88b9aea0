/*
 * Pairs a timestamp with a byte array, compares the array by content, and writes both into a
 * Parcel as two tagged fields under one header.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.parcelbase.BaseParcelable;
import app.util.ObjectUtils;
import app.serialization.ParcelWriter;

public final class LongBytesRecord extends BaseParcelable {
    public static final Parcelable.Creator<LongBytesRecord> CREATOR = new TypedParcelCreator(17);
    public final byte[] bytes;
    public final long timestamp;

    public LongBytesRecord(long timestamp, byte[] bytes) {
        this.bytes = bytes;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LongBytesRecord) {
                LongBytesRecord longBytesRecord = (LongBytesRecord) obj;
                // The bytes are compared by content with Arrays.equals and the timestamp is
                // compared boxed, so two records built from equal arrays and the same long are
                // equal.
                if (Arrays.equals(this.bytes, longBytesRecord.bytes) && ObjectUtils.equal(Long.valueOf(this.timestamp), Long.valueOf(longBytesRecord.timestamp))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode(bytes) makes the hash depend on content, which matches the content-based
        // equals; a null array contributes 0.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.bytes)), Long.valueOf(this.timestamp)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // bytes is written as field 1 and timestamp as field 2, the reverse of the constructor's
        // argument order.
        ParcelWriter.writeByteArray(parcel, 1, this.bytes);
        ParcelWriter.writeLong(parcel, 2, this.timestamp);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
