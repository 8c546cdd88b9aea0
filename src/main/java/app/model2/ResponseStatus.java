package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.TypedParcelCreator;

/**
 * Kind of a line on a bill; parcelled by constant name.
 */
public enum ResponseStatus implements Parcelable {
    ITEM,
    ADJUSTMENT,
    PAYMENT_RECORD,
    TIP;

    @SuppressWarnings("rawtypes")
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(18);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
