/*
 * Holds a name, a timestamp and a token as one immutable value, compares and hashes it on all
 * three fields, and writes them as tagged fields inside one Parcel header.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.parcelbase.BaseParcelable;
import app.util.ObjectUtils;
import app.serialization.ParcelWriter;

public final class AccountRecord extends BaseParcelable {
    public static final Parcelable.Creator<AccountRecord> CREATOR = new TypedParcelCreator(12);
    public final String name;
    public final long timestamp;
    public final String token;

    public AccountRecord(long timestamp, String name, String token) {
        this.name = name;
        this.timestamp = timestamp;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccountRecord) {
                AccountRecord accountRecord = (AccountRecord) obj;
                // The long timestamp is boxed with Long.valueOf so it can go through the same
                // ObjectUtils.equal check as the two strings.
                if (ObjectUtils.equal(this.name, accountRecord.name) && ObjectUtils.equal(Long.valueOf(this.timestamp), Long.valueOf(accountRecord.timestamp)) && ObjectUtils.equal(this.token, accountRecord.token)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(this.timestamp), this.token});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written as name (1), timestamp (2), token (3). This differs from the
        // constructor's argument order, which puts timestamp first.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeLong(parcel, 2, this.timestamp);
        ParcelWriter.writeString(parcel, 3, this.token);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
