package app.card;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

/**
 * A link of a wallet object: its address and description (field ids 2 and 3).
 */
public final class CardReference extends BaseParcelable {
    public static final Parcelable.Creator<CardReference> CREATOR = new WalletParcelCreator(6);
    public final String uri;
    public final String description;

    public CardReference(String uri, String description) {
        this.uri = uri;
        this.description = description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.uri);
        ParcelWriter.writeString(parcel, 3, this.description);
        ParcelWriter.finishHeader(parcel, header);
    }
}
