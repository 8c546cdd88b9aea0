/*
 * Holds three strings, id, type and secret, as one immutable value. It compares and hashes them
 * all together and writes them in constructor order as fields 1 to 3 of a single Parcel header.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.result.ParcelCreator;
import app.parcelbase.BaseParcelable;
import app.util.ObjectUtils;
import app.serialization.ParcelWriter;

public final class CredentialRecord extends BaseParcelable {
    public static final Parcelable.Creator<CredentialRecord> CREATOR = new ParcelCreator(28);
    public final String id;
    public final String type;
    public final String secret;

    public CredentialRecord(String id, String type, String secret) {
        this.id = id;
        this.type = type;
        this.secret = secret;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CredentialRecord) {
                CredentialRecord credentialRecord = (CredentialRecord) obj;
                // All three strings must match, and the check stops at the first difference.
                if (ObjectUtils.equal(this.id, credentialRecord.id) && ObjectUtils.equal(this.type, credentialRecord.type) && ObjectUtils.equal(this.secret, credentialRecord.secret)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal records always produce the
        // same hash.
        return Arrays.hashCode(new Object[]{this.id, this.type, this.secret});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids follow constructor order: id (1), type (2), secret (3).
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.id);
        ParcelWriter.writeString(parcel, 2, this.type);
        ParcelWriter.writeString(parcel, 3, this.secret);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
