package app.card;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

/**
 * A titled list of links of a wallet object (field ids 2 to 4).
 */
public final class CardSelection extends BaseParcelable {
    public static final Parcelable.Creator<CardSelection> CREATOR = new WalletParcelCreator(7);
    public final String header;
    public final String body;
    public final java.util.ArrayList<CardReference> links;

    public CardSelection(String header, String body, java.util.ArrayList<CardReference> links) {
        this.header = header;
        this.body = body;
        this.links = links;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.header);
        ParcelWriter.writeString(parcel, 3, this.body);
        ParcelWriter.writeParcelableList(parcel, 4, this.links);
        ParcelWriter.finishHeader(parcel, header);
    }
}
