package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

/**
 * A named status code with a flag (field ids 1 to 3).
 */
public final class ErrorStatus extends BaseParcelable {
    public static final Parcelable.Creator<ErrorStatus> CREATOR = new WalletParcelCreator(4);
    public final String name;
    public final int code;
    public final boolean status;

    public ErrorStatus(String name, int code, boolean status) {
        this.name = name;
        this.code = code;
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeInt(parcel, 2, this.code);
        ParcelWriter.writeBoolean(parcel, 3, this.status);
        ParcelWriter.finishHeader(parcel, header);
    }
}
