/*
 * Value for one price line: a required title, an amount and an important flag. equals compares the
 * amount with Double.compare, so NaN matches NaN and 0.0 differs from -0.0. The hash follows the
 * usual multiply-by-31 chain over title, price and flag.
 */
package app.checkout2;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutPaymentInfo {

    public final String title;
    public final double price;
    public final boolean important;

    public CheckoutPaymentInfo(String title, double price, boolean important) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.price = price;
        this.important = important;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckoutPaymentInfo)) return false;
        CheckoutPaymentInfo other = (CheckoutPaymentInfo) o;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (Double.compare(this.price, other.price) != 0) return false;
        return this.important == other.important;
    }

    public final int hashCode() {
        // The result is ((title hash * 31) + price hash) * 31 + flag hash, with the fields taken
        // in declaration order.
        return Boolean.hashCode(this.important) + (Double.hashCode(this.price) + (this.title.hashCode() * 31)) * 31;
    }

    public final String toString() {
        StringBuilder s = new StringBuilder("CheckoutPaymentInfo(title=");
        s.append(this.title);
        s.append(", price=");
        s.append(this.price);
        s.append(", important=");
        s.append(this.important);
        s.append(")");
        return s.toString();
    }
}
