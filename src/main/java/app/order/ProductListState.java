/*
 * Holds the product list and a time slot. items must be non-null, and details is cast to TimeSlot,
 * so a value of another type throws ClassCastException.
 */
package app.order;

import app.checkout2.CheckoutAward;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListState {
    public final List items;
    public final TimeSlot details;

    public ProductListState(List items, Object award, Object details) {
        Intrinsics.checkNotNull(items);
        this.items = items;
        CheckoutAward checkoutAward = (CheckoutAward) award;
        this.details = (TimeSlot) details;
    }
}
