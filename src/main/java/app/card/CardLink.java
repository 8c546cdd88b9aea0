package app.card;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

/**
 * Loyalty points of a wallet object: a label, the balance and the period it is valid for (field ids 2, 3 and 5).
 */
public final class CardLink extends BaseParcelable {
    public static final Parcelable.Creator<CardLink> CREATOR = new WalletParcelCreator(9);
    public final String label;
    public final CardDetails balance;
    public final CardAmount validity;

    public CardLink(String label, CardDetails balance, CardAmount validity) {
        this.label = label;
        this.balance = balance;
        this.validity = validity;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.writeParcelable(parcel, 3, this.balance, flags);
        ParcelWriter.writeParcelable(parcel, 5, this.validity, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
