package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

/**
 * A list of texts with a receiver (field ids 1 and 2).
 */
public final class CardList extends BaseParcelable {
    public static final Parcelable.Creator<CardList> CREATOR = new WalletParcelCreator(1);
    public final java.util.List<String> values;
    public final String receiver;

    public CardList(java.util.List<String> values, String receiver) {
        this.values = values;
        this.receiver = receiver;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeStringList(parcel, 1, this.values);
        ParcelWriter.writeString(parcel, 2, this.receiver);
        ParcelWriter.finishHeader(parcel, header);
    }
}
