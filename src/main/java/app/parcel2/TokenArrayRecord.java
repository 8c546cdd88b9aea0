/*
 * Holds an array of ExtendedNotice tokens with an int version, compares and hashes both, and
 * writes the array as field 1 and the version as field 2 inside one Parcel header.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.result.ParcelCreator;
import app.parcelbase.BaseParcelable;
import app.util.ObjectUtils;
import app.serialization.ParcelWriter;

public final class TokenArrayRecord extends BaseParcelable {
    public static final Parcelable.Creator<TokenArrayRecord> CREATOR = new ParcelCreator(20);
    public final ExtendedNotice[] tokens;
    public final int version;

    public TokenArrayRecord(ExtendedNotice[] tokens, int version) {
        this.tokens = tokens;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TokenArrayRecord) {
                TokenArrayRecord tokenArrayRecord = (TokenArrayRecord) obj;
                // The tokens must match element by element under ExtendedNotice.equals, and then
                // the boxed versions must be equal.
                if (Arrays.equals(this.tokens, tokenArrayRecord.tokens) && ObjectUtils.equal(Integer.valueOf(this.version), Integer.valueOf(tokenArrayRecord.version))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the array's content hash, not its identity, so this matches the element-wise
        // comparison in equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.tokens)), Integer.valueOf(this.version)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // The array is written before the version. Each element is a nested parcelable that
        // receives the caller's flags.
        ParcelWriter.writeParcelableArray(parcel, 1, this.tokens, flags);
        ParcelWriter.writeInt(parcel, 2, this.version);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
