/*
 * Immutable value for one ordered line: a required title, an optional subtitle, a price, a
 * quantity and an optional extra object. equals and hashCode cover all five fields, so a change to
 * any of them, extra included, makes two items differ. Null subtitle and extra are allowed and
 * treated as equal to null.
 */
package app.checkout2;

import app.codes.EnumLabels;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutOrderItem {

    public final String title;
    public final String subtitle;
    public final double price;
    public final int quantity;
    public final Object extra;

    public CheckoutOrderItem(String title, String subtitle, double price, int quantity, Object extra) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.quantity = quantity;
        this.extra = extra;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckoutOrderItem)) return false;
        CheckoutOrderItem other = (CheckoutOrderItem) o;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which == would
        // not.
        if (Double.compare(this.price, other.price) != 0) return false;
        if (this.quantity != other.quantity) return false;
        return Intrinsics.areEqual(this.extra, other.extra);
    }

    public final int hashCode() {
        // The hash builds over the fields in declaration order with a multiplier of 31. A null
        // subtitle or extra adds 0.
        int result = this.title.hashCode() * 31;
        result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        result = (Double.hashCode(this.price) + result) * 31;
        // Quantity is folded in through EnumLabels.combineHash before the extra's hash is added.
        return EnumLabels.combineHash(this.quantity, result, 31) + (this.extra == null ? 0 : this.extra.hashCode());
    }

    public final String toString() {
        // Prints all fields, for example CheckoutOrderItem(title=Burger, subtitle=null, price=9.5,
        // quantity=2, extra=null).
        StringBuilder s = new StringBuilder("CheckoutOrderItem(title=");
        s.append(this.title);
        s.append(", subtitle=");
        s.append(this.subtitle);
        s.append(", price=");
        s.append(this.price);
        s.append(", quantity=");
        s.append(this.quantity);
        s.append(", extra=");
        s.append(this.extra);
        s.append(")");
        return s.toString();
    }
}
