package app.card;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

/**
 * A label and its value (field ids 2 and 3).
 */
public final class CardOwner extends BaseParcelable {
    public static final Parcelable.Creator<CardOwner> CREATOR = new WalletParcelCreator(10);
    public final String label;
    public final String value;

    public CardOwner(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.writeString(parcel, 3, this.value);
        ParcelWriter.finishHeader(parcel, header);
    }
}
