/*
 * Immutable award line for checkout that can be passed between Android components as a Parcelable.
 * The constructor rejects null strings. equals compares all seven fields, with the doubles
 * compared through Double.compare, and hashCode combines the same fields. writeToParcel emits the
 * fields in declaration order for CREATOR to read back.
 */
package app.checkout2;

import android.os.Parcel;
import android.os.Parcelable;

import app.codes.EnumLabels;
import kotlin.jvm.internal.Intrinsics;
import app.wallet.TypedParcelCreator;

public final class CheckoutAward implements Parcelable {
    /**
     * Rebuilding is delegated to TypedParcelCreator, which must read the fields in exactly the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<CheckoutAward> CREATOR = new TypedParcelCreator(22);
    public final String id;
    public final String awardId;
    public final String description;
    public final int quantity;
    public final double value;
    public final double taxToAdd;
    public final double totalValue;

    public CheckoutAward(final String id, final String awardId, final String description, final int quantity, final double value, final double taxToAdd, final double totalValue) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(awardId, "awardId");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.awardId = awardId;
        this.description = description;
        this.quantity = quantity;
        this.value = value;
        this.taxToAdd = taxToAdd;
        this.totalValue = totalValue;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, hence 0.
        return 0;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CheckoutAward)) {
            return false;
        } else {
            final CheckoutAward checkoutAward = (CheckoutAward) object;
            if (!Intrinsics.areEqual(this.id, checkoutAward.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.awardId, checkoutAward.awardId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, checkoutAward.description)) {
                return false;
            } else if (this.quantity != checkoutAward.quantity) {
                return false;
            } else if (Double.compare(this.value, checkoutAward.value) != 0) {
                return false;
            } else if (Double.compare(this.taxToAdd, checkoutAward.taxToAdd) != 0) {
                return false;
            } else if (Double.compare(this.totalValue, checkoutAward.totalValue) != 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Fields are folded in with multiplier 31, starting from id. The doubles use
        // Double.hashCode, which agrees with the Double.compare checks in equals.
        return Double.hashCode(this.totalValue) + ((Double.hashCode(this.taxToAdd) + ((Double.hashCode(this.value) + EnumLabels.combineHash(this.quantity, EnumLabels.combineStringHash(this.description, EnumLabels.combineStringHash(this.awardId, this.id.hashCode() * 31, 31), 31), 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "CheckoutAward(id=" + this.id + ", awardId=" + this.awardId + ", description=" + this.description + ", quantity=" + this.quantity + ", value=" + this.value + ", taxToAdd=" + this.taxToAdd + ", totalValue=" + this.totalValue + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order id, awardId, description, quantity, value, taxToAdd, totalValue is the
        // parcel format, and reordering it breaks reading the parcel back.
        parcel.writeString(this.id);
        parcel.writeString(this.awardId);
        parcel.writeString(this.description);
        parcel.writeInt(this.quantity);
        parcel.writeDouble(this.value);
        parcel.writeDouble(this.taxToAdd);
        parcel.writeDouble(this.totalValue);
    }
}
