/*
 * Wraps one recent order as a row value; equality, hash and text all delegate to that order, and
 * hashing calls the order directly, so it needs a non-null order.
 */
package app.menu.filter;

import app.order.RecentOrder;

public final class RecentOrderRow implements CheckoutState {
    public final RecentOrder order;

    public RecentOrderRow(RecentOrder recentOrder) {
        this.order = recentOrder;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof RecentOrderRow)) {
            return false;
        }
        return m7.n_2.f(this.order, ((RecentOrderRow) other).order);
    }

    @Override
    public final int hashCode() {
        return this.order.hashCode();
    }

    @Override
    public final String toString() {
        return "RecentOrder(order=" + this.order + ")";
    }
}
