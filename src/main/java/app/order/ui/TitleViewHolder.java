/*
 * View holder for an order title row. It inflates its layout through OrderDetailTitleInflater and
 * keeps the title text view of the OrderTitleBinding so the adapter can set the title text.
 */
package app.order.ui;

import android.view.ViewGroup;

import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

import app.checkout4.OrderTitleBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TitleViewHolder extends BaseViewHolder {
    public final CustomFontTextView titleView;

    public TitleViewHolder(ViewGroup viewGroup) {
        super(viewGroup, OrderDetailTitleInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        CustomFontTextView titleView = ((OrderTitleBinding) this.binding).orderDetailTitleItemTitle;
        // A null title view throws NullPointerException naming orderDetailTitleItemTitle.
        Intrinsics.checkNotNullExpressionValue(titleView, "orderDetailTitleItemTitle");
        this.titleView = titleView;
    }
}
