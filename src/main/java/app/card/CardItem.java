package app.card;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

/**
 * A header and a body text (field ids 2 and 3).
 */
public final class CardItem extends BaseParcelable {
    public static final Parcelable.Creator<CardItem> CREATOR = new WalletParcelCreator(12);
    public final String header;
    public final String body;

    public CardItem(String header, String body) {
        this.header = header;
        this.body = body;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.header);
        ParcelWriter.writeString(parcel, 3, this.body);
        ParcelWriter.finishHeader(parcel, header);
    }
}
