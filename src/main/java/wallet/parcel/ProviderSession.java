package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import com.google.android.gms.common.ConnectionResult;
import parcel.AccountResponse;

/**
 * The answer to a sign-in request: a version, the connection result and the account response
 * (field ids 1 to 3).
 */
public final class ProviderSession extends BaseParcelable {
    public static final Parcelable.Creator<ProviderSession> CREATOR = new WalletParcelCreator(3);
    public final int version;
    public final ConnectionResult result;
    public final AccountResponse response;

    public ProviderSession(int version, ConnectionResult result, AccountResponse response) {
        this.version = version;
        this.result = result;
        this.response = response;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeParcelable(parcel, 2, this.result, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.response, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
