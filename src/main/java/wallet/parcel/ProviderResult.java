package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import parcel.AccountRequest;

/**
 * A sign-in request sent through the wallet service: a version and the account request (field
 * ids 1 and 2).
 */
public final class ProviderResult extends BaseParcelable {
    public static final Parcelable.Creator<ProviderResult> CREATOR = new WalletParcelCreator(2);
    public final int version;
    public final AccountRequest request;

    public ProviderResult(int version, AccountRequest request) {
        this.version = version;
        this.request = request;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeParcelable(parcel, 2, this.request, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
