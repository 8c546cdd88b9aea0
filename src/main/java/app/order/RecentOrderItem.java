/*
 * A product from a recent order together with how many were ordered, with value equality and
 * Android parceling.
 */
package app.order;

import android.os.Parcel;
import android.os.Parcelable;

import app.signup.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;
import product.menu.CustomisableProduct;

public final class RecentOrderItem implements Parcelable {
    public final CustomisableProduct product;
    public final int quantity;
    public static final Parcelable.Creator<RecentOrderItem> CREATOR = new ParcelCreator(7);

    public RecentOrderItem(CustomisableProduct product, int quantity) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
        // The quantity is stored as given. No range is enforced, so zero or negative values are
        // kept.
        this.quantity = quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecentOrderItem)) {
            return false;
        }
        RecentOrderItem recentOrderItem = (RecentOrderItem) other;
        return Intrinsics.areEqual(this.product, recentOrderItem.product) && this.quantity == recentOrderItem.quantity;
    }

    @Override
    public int hashCode() {
        // Mixes product and quantity with the multiplier 31, matching the two fields equals
        // compares.
        return Integer.hashCode(this.quantity) + (this.product.hashCode() * 31);
    }
    
    @Override
    public String toString() {
        return "RecentOrderItem(product=" + this.product + ", quantity=" + this.quantity + ")";
    }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The product's own fields come first, followed by the quantity. RecentOrder relies on
        // this order when it writes items inline.
        this.product.writeToParcel(out, flags);
        out.writeInt(this.quantity);
    }
}
