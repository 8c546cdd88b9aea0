/*
 * Immutable pair of a basket subtotal and its item count, with value equality.
 */
package app.order;

public final class BasketInfo {
    public final double subtotalPrice;
    public final int totalItemCount;

    public BasketInfo(double subtotalPrice, int totalItemCount) {
        this.subtotalPrice = subtotalPrice;
        this.totalItemCount = totalItemCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BasketInfo)) {
            return false;
        }
        BasketInfo basketInfo = (BasketInfo) other;
        // Uses Double.compare rather than ==, so two NaN subtotals count as equal and 0.0 differs
        // from -0.0.
        return Double.compare(this.subtotalPrice, basketInfo.subtotalPrice) == 0 && this.totalItemCount == basketInfo.totalItemCount;
    }

    @Override
    public final int hashCode() {
        // Subtotal hash times 31 plus count hash, covering the same two fields equals checks.
        return Integer.hashCode(this.totalItemCount) + (Double.hashCode(this.subtotalPrice) * 31);
    }

    @Override
    public final String toString() {
        return "BasketInfo(subtotalPrice=" + this.subtotalPrice + ", totalItemCount=" + this.totalItemCount + ")";
    }
}
