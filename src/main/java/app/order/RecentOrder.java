/*
 * Holds one past order as its date and the list of items ordered. It has value equality and
 * Android parceling so it can be passed between components.
 */
package app.order;

import android.os.Parcel;
import android.os.Parcelable;

import app.signup.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class RecentOrder implements Parcelable {
    public final Date date;
    public final List<RecentOrderItem> products;
    /**
     * ParcelCreator does the reading and must consume fields in the same order writeToParcel
     * produces them.
     */
    public static final Parcelable.Creator<RecentOrder> CREATOR = new ParcelCreator(6);

    public RecentOrder(Date date, List<RecentOrderItem> products) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(products, "products");
        this.date = date;
        this.products = products;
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
        if (!(other instanceof RecentOrder)) {
            return false;
        }
        RecentOrder recentOrder = (RecentOrder) other;
        return Intrinsics.areEqual(this.date, recentOrder.date) && Intrinsics.areEqual(this.products, recentOrder.products);
    }

    @Override
    public int hashCode() {
        // Combines both fields with the multiplier 31, consistent with equals comparing date and
        // products.
        return this.products.hashCode() + (this.date.hashCode() * 31);
    }
    
    @Override
    public String toString() {
        return "RecentOrder(date=" + this.date + ", products=" + this.products + ")";
    }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeSerializable(this.date);
        // The item count is written first, and then each item writes its own fields inline without
        // a class name. The reader must therefore read the count and then that many items in this
        // order.
        out.writeInt(this.products.size());
        for (RecentOrderItem recentOrderItem : this.products) {
            recentOrderItem.writeToParcel(out, flags);
        }
    }
}
