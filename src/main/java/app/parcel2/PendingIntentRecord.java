/*
 * Holds an int code, a PendingIntent and an array of byte arrays. It writes them into a Parcel as
 * fields 1, 2 and 4 under one outer header. The byte-array field is written by hand, with its own
 * nested header, and only when the array is non-null. equals and hashCode cover the same three
 * fields.
 */
package app.parcel2;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.result.ParcelCreator;
import app.parcelbase.BaseParcelable;
import app.util.ObjectUtils;
import app.serialization.ParcelWriter;

public final class PendingIntentRecord extends BaseParcelable {
    public static final Parcelable.Creator<PendingIntentRecord> CREATOR = new ParcelCreator(21);
    public final byte[][] chunks;
    public final int code;
    public final PendingIntent pendingIntent;

    public PendingIntentRecord(int code, PendingIntent pendingIntent, byte[][] chunks) {
        this.code = code;
        this.pendingIntent = pendingIntent;
        this.chunks = chunks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PendingIntentRecord) {
                PendingIntentRecord pendingIntentRecord = (PendingIntentRecord) obj;
                // Arrays.equals on byte[][] compares the inner arrays with their own equals, which
                // for arrays is identity. So two records match on chunks only when they hold the
                // same inner array objects.
                if (ObjectUtils.equal(Integer.valueOf(this.code), Integer.valueOf(pendingIntentRecord.code)) && ObjectUtils.equal(this.pendingIntent, pendingIntentRecord.pendingIntent) && Arrays.equals(this.chunks, pendingIntentRecord.chunks)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode on byte[][] uses each inner array's identity hash, which matches the
        // identity-based element comparison in equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.code), this.pendingIntent, Integer.valueOf(Arrays.hashCode(this.chunks))});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.code);
        ParcelWriter.writeParcelable(parcel, 2, this.pendingIntent, flags);
        byte[][] chunks = this.chunks;
        // A null chunks array writes nothing at all for this field, so the parcel then carries
        // only fields 1 and 2.
        if (chunks != null) {
            // field 4: element count followed by each byte array
            int chunksHeader = ParcelWriter.beginHeader(parcel, 4);
            int length = chunks.length;
            // For example, two chunks of 3 and 5 bytes write the count 2, then each chunk.
            // Parcel.writeByteArray records each chunk's length before its bytes.
            parcel.writeInt(length);
            for (int i2 = 0; i2 < length; i2++) {
                parcel.writeByteArray(chunks[i2]);
            }
            // Closing the nested header before the outer one keeps the nesting order that
            // beginHeader opened.
            ParcelWriter.finishHeader(parcel, chunksHeader);
        }
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
