/*
 * Immutable value for one summarised order line: id, count, title, optional modifiers text and
 * price. equals compares all five fields, with price compared through Double.compare, so NaN
 * equals NaN and 0.0 differs from -0.0.
 */
package app.order3;

import m7.n_2;

public final class OrderItemSummary {

    public final String itemId;
    public final int count;
    public final String title;
    /**
     * May be null; equals and hashCode both accept a null here.
     */
    public final String modifiers;
    public final double price;

    public OrderItemSummary(String itemId, int count, String title, String modifiers, double price) {
        super();
        this.itemId = itemId;
        this.count = count;
        this.title = title;
        this.modifiers = modifiers;
        this.price = price;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof OrderItemSummary)) {
            return false;
        }
        OrderItemSummary summary = (OrderItemSummary)other;
        if(!n_2.f(this.itemId, summary.itemId)) {
            return false;
        }
        if(this.count != summary.count) {
            return false;
        }
        if(!n_2.f(this.title, summary.title)) {
            return false;
        }
        if(!n_2.f(this.modifiers, summary.modifiers)) {
            return false;
        }
        return Double.compare(this.price, summary.price) == 0;
    }

    @Override
    public int hashCode() {
        // itemId must be non-null here, since its hashCode is called directly.
        int result = this.itemId.hashCode();
        result = e.d_2.i(this.count, result * 0x1F, 0x1F);
        result = e.d_2.j(this.title, result, 0x1F);
        String modifiers = this.modifiers;
        // A null modifiers adds 0, consistent with equals treating two nulls as equal.
        if(modifiers == null) {
            result += 0;
        }
        else {
            result += modifiers.hashCode();
        }
        // Double.hashCode agrees with Double.compare in equals, so equal objects get equal hashes.
        return Double.hashCode(this.price) + result * 0x1F;
    }

    @Override
    public String toString() {
        return "SummarisedOrderItem(id=" + this.itemId + ", count=" + this.count + ", title=" + this.title + ", modifiers=" + this.modifiers + ", price=" + this.price + ")";
    }

}
