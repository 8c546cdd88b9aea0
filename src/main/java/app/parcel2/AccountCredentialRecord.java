/*
 * Holds an immutable value made of two CredentialRecord entries, a name, a description and a
 * PendingIntent, and writes it into an Android Parcel. equals and hashCode both cover all five
 * fields, so instances built from equal parts match and hash alike. writeToParcel wraps the fields
 * in one header that is opened before the first field and closed after the last, and CREATOR is
 * what the framework calls to read instances back.
 */
package app.parcel2;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.parcelbase.BaseParcelable;
import app.util.ObjectUtils;
import app.serialization.ParcelWriter;

public final class AccountCredentialRecord extends BaseParcelable {
    public static final Parcelable.Creator<AccountCredentialRecord> CREATOR = new TypedParcelCreator(16);
    public final String description;
    public final String name;
    public final PendingIntent pendingIntent;
    public final CredentialRecord primary;
    public final CredentialRecord secondary;

    public AccountCredentialRecord(CredentialRecord primary, String name, String description, CredentialRecord secondary, PendingIntent pendingIntent) {
        this.primary = primary;
        this.name = name;
        this.description = description;
        this.secondary = secondary;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference to the same object returns true at once; any other object that is not an
        // AccountCredentialRecord, null included, falls through to false.
        if (this != obj) {
            if (obj instanceof AccountCredentialRecord) {
                AccountCredentialRecord accountCredentialRecord = (AccountCredentialRecord) obj;
                // Checks primary, name, description, secondary and pendingIntent in that order,
                // and the first mismatch ends the chain.
                if (ObjectUtils.equal(this.primary, accountCredentialRecord.primary) && ObjectUtils.equal(this.name, accountCredentialRecord.name) && ObjectUtils.equal(this.description, accountCredentialRecord.description) && ObjectUtils.equal(this.secondary, accountCredentialRecord.secondary) && ObjectUtils.equal(this.pendingIntent, accountCredentialRecord.pendingIntent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.primary, this.name, this.description, this.secondary, this.pendingIntent});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must be handed to finishHeader after the last field, and each
        // write tags its value with a field id from 1 to 5, so changing an id changes the layout a
        // reader expects.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // flags is passed on unchanged to every nested parcelable.
        ParcelWriter.writeParcelable(parcel, 1, this.primary, flags);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.description);
        ParcelWriter.writeParcelable(parcel, 4, this.secondary, flags);
        ParcelWriter.writeParcelable(parcel, 5, this.pendingIntent, flags);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
