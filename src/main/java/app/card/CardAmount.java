package app.card;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

/**
 * A time interval: start and end in milliseconds (field ids 2 and 3).
 */
public final class CardAmount extends BaseParcelable {
    public static final Parcelable.Creator<CardAmount> CREATOR = new WalletParcelCreator(11);
    public final long start;
    public final long end;

    public CardAmount(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeLong(parcel, 2, this.start);
        ParcelWriter.writeLong(parcel, 3, this.end);
        ParcelWriter.finishHeader(parcel, header);
    }
}
