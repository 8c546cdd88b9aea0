package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

/**
 * An activity result passed back through the wallet service: request code, result code and data (field ids 1 to 3).
 */
public final class ActivityResult extends BaseParcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new WalletParcelCreator(0);
    public final int requestCode;
    public final int resultCode;
    public final android.content.Intent data;

    public ActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.requestCode);
        ParcelWriter.writeInt(parcel, 2, this.resultCode);
        ParcelWriter.writeParcelable(parcel, 3, this.data, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
