/*
 * View holder for an order line or summary row. It inflates its layout through
 * SummarisedOrderItemInflater and keeps direct references to the four text views of the resulting
 * OrderItemBinding, so the adapter can set them without touching the binding.
 */
package app.order.ui;

import android.view.ViewGroup;

import com.elnono.base.ui.custom_views.DefaultFontTextView;

import app.checkout4.OrderItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends BaseViewHolder {
    public final DefaultFontTextView selectionCount;
    public final DefaultFontTextView itemName;
    public final DefaultFontTextView itemExtras;
    public final DefaultFontTextView priceTv;

    public ItemViewHolder(ViewGroup viewGroup) {
        super(viewGroup, SummarisedOrderItemInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The cast holds only if the inflater yields an OrderItemBinding; another binding type
        // throws ClassCastException.
        DefaultFontTextView selectionCount = ((OrderItemBinding) this.binding).selectionCount;
        // Each view is checked in turn, and a null view throws NullPointerException naming it.
        Intrinsics.checkNotNullExpressionValue(selectionCount, "selectionCount");
        this.selectionCount = selectionCount;
        DefaultFontTextView itemName = ((OrderItemBinding) this.binding).itemName;
        Intrinsics.checkNotNullExpressionValue(itemName, "itemName");
        this.itemName = itemName;
        DefaultFontTextView itemExtras = ((OrderItemBinding) this.binding).itemExtras;
        Intrinsics.checkNotNullExpressionValue(itemExtras, "itemExtras");
        this.itemExtras = itemExtras;
        DefaultFontTextView priceTv = ((OrderItemBinding) this.binding).priceTv;
        Intrinsics.checkNotNullExpressionValue(priceTv, "priceTv");
        this.priceTv = priceTv;
    }
}
