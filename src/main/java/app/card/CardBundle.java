package app.card;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

/**
 * A message of a wallet object: header, body, the period it is shown, and two texts of its action (field ids 2 to 6).
 */
public final class CardBundle extends BaseParcelable {
    public static final Parcelable.Creator<CardBundle> CREATOR = new WalletParcelCreator(13);
    public final String header;
    public final String body;
    public final CardAmount displayInterval;
    public final CardItem actionUri;
    public final CardItem imageUri;

    public CardBundle(String header, String body, CardAmount displayInterval, CardItem actionUri, CardItem imageUri) {
        this.header = header;
        this.body = body;
        this.displayInterval = displayInterval;
        this.actionUri = actionUri;
        this.imageUri = imageUri;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.header);
        ParcelWriter.writeString(parcel, 3, this.body);
        ParcelWriter.writeParcelable(parcel, 4, this.displayInterval, flags);
        ParcelWriter.writeParcelable(parcel, 5, this.actionUri, flags);
        ParcelWriter.writeParcelable(parcel, 6, this.imageUri, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
