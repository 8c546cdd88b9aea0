/*
 * Immutable tip choice for checkout that can be parcelled, holding a numeric value, its PriceUnit
 * scheme and a display string. Equality, hashing and parcelling all cover these three fields.
 */
package app.checkout2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import types.PriceUnit;
import app.wallet.TypedParcelCreator;

public final class CheckoutTip implements Parcelable {
    public static final Parcelable.Creator<CheckoutTip> CREATOR = new TypedParcelCreator(26);
    public final double value;
    public final PriceUnit scheme;
    public final String stringValue;

    public CheckoutTip(final double value, final PriceUnit scheme, final String stringValue) {
        Intrinsics.checkNotNullParameter(scheme, "scheme");
        Intrinsics.checkNotNullParameter(stringValue, "stringValue");
        this.value = value;
        this.scheme = scheme;
        this.stringValue = stringValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CheckoutTip)) {
            return false;
        } else {
            final CheckoutTip checkoutTip = (CheckoutTip) object;
            // Double.compare makes NaN equal to itself and separates 0.0 from -0.0.
            if (Double.compare(this.value, checkoutTip.value) != 0) {
                return false;
            } else if (this.scheme != checkoutTip.scheme) {
                return false;
            } else if (!Intrinsics.areEqual(this.stringValue, checkoutTip.stringValue)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Enum hashCode is identity-based, so this hash is stable only within one process. For a
        // value of 2.0 the result is stringValue.hashCode() + 31 * (scheme hash + 31 *
        // Double.hashCode(2.0)).
        return this.stringValue.hashCode() + (this.scheme.hashCode() + (Double.hashCode(this.value) * 31)) * 31;
    }

    @Override
    public String toString() {
        return "CheckoutTip(value=" + this.value + ", scheme=" + this.scheme + ", stringValue=" + this.stringValue + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeDouble(this.value);
        // The scheme is written by its enum name, so the reading side must map the name back, and
        // renaming a constant breaks parcels written with the old name.
        parcel.writeString(this.scheme.name());
        parcel.writeString(this.stringValue);
    }
}
