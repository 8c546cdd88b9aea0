package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type of a push message (its "pepper-type"): a plain message, or a credit to the user's
 * account.
 */
public enum CardType implements Parcelable {
    MESSAGE,
    CREDIT;

    public static final Parcelable.Creator<CardType> CREATOR = new Parcelable.Creator<CardType>() {
        @Override
        public CardType createFromParcel(Parcel in) {
            return CardType.valueOf(in.readString());
        }

        @Override
        public CardType[] newArray(int size) {
            return new CardType[size];
        }
    };

    /** The type named by a raw "pepper-type" value (any case), or null for none or an unknown one. */
    public static CardType fromValue(String value) {
        if (value == null) {
            return null;
        }
        for (CardType type : values()) {
            if (type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
