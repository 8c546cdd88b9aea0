/*
 * Parcelable payment method for a stored card, holding an icon resource id, a required display
 * name and an expired flag. Equality and hashing cover all three fields. The parcel holds iconRes,
 * name and expired, in that order. Whatever reads it back must use the same order.
 */
package app.checkout2;

import android.os.Parcel;
import android.os.Parcelable;

import app.codes.EnumLabels;
import kotlin.jvm.internal.Intrinsics;
import app.wallet.TypedParcelCreator;

public final class SavedCard implements PaymentMethod {

    /**
     * Reading back from a Parcel goes through this creator and must follow the field order used by
     * writeToParcel.
     */
    public static final Parcelable.Creator<SavedCard> CREATOR = new TypedParcelCreator(23);
    public final int iconRes;
    public final String name;
    public final boolean expired;

    public SavedCard(String name, int iconRes, boolean expired) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.iconRes = iconRes;
        this.name = name;
        this.expired = expired;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SavedCard)) return false;
        SavedCard other = (SavedCard) o;
        if (this.iconRes != other.iconRes) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        return this.expired == other.expired;
    }

    public final int hashCode() {
        // The iconRes hash times 31 is combined with the name through a helper, and then the
        // expired flag's hash is added.
        return Boolean.hashCode(this.expired) + EnumLabels.combineStringHash(this.name, Integer.hashCode(this.iconRes) * 31, 31);
    }

    public final String toString() {
        // The printed prefix is "Card(", not the class name.
        StringBuilder sb = new StringBuilder("Card(iconRes=");
        sb.append(this.iconRes);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", expired=");
        sb.append(this.expired);
        sb.append(")");
        return sb.toString();
    }

    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.iconRes);
        out.writeString(this.name);
        // The boolean is stored as an int, 1 for expired and 0 otherwise.
        out.writeInt(this.expired ? 1 : 0);
    }
}
