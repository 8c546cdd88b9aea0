package app.card;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

/**
 * A balance of a wallet object: a type, a text, a number, a currency, a money amount in micros and how to show it (field ids 2 to 7).
 */
public final class CardDetails extends BaseParcelable {
    public static final Parcelable.Creator<CardDetails> CREATOR = new WalletParcelCreator(8);
    public final int type;
    public final String text;
    public final double number;
    public final String currencyCode;
    public final long moneyMicros;
    public final int displayMode;

    public CardDetails(int type, String text, double number, String currencyCode, long moneyMicros, int displayMode) {
        this.type = type;
        this.text = text;
        this.number = number;
        this.currencyCode = currencyCode;
        this.moneyMicros = moneyMicros;
        this.displayMode = displayMode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, this.type);
        ParcelWriter.writeString(parcel, 3, this.text);
        ParcelWriter.writeDouble(parcel, 4, this.number);
        ParcelWriter.writeString(parcel, 5, this.currencyCode);
        ParcelWriter.writeLong(parcel, 6, this.moneyMicros);
        ParcelWriter.writeInt(parcel, 7, this.displayMode);
        ParcelWriter.finishHeader(parcel, header);
    }
}
