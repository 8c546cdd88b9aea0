/*
 * View holder for recent-order rows. It inflates its layout through RecentOrdersItemInflater and
 * keeps direct references to the title, subtitle, date, price and add-to-basket views taken from
 * the resulting binding.
 */
package app.menu.filter;

import android.view.ViewGroup;
import android.widget.ImageButton;

import com.elnono.base.ui.custom_views.DefaultFontTextView;

import app.checkout4.RecentOrdersBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OfferViewHolder extends BaseViewHolder {
    public final DefaultFontTextView title;
    public final DefaultFontTextView subtitle;
    public final DefaultFontTextView date;
    public final DefaultFontTextView price;
    public final ImageButton addToBasketButton;

    public OfferViewHolder(ViewGroup view) {
        super(view, RecentOrdersItemInflater.INSTANCE);

        // This check runs only after the superclass has already received the view, because the
        // super call must come first in a Java constructor.
        Intrinsics.checkNotNullParameter(view, "parentView");


        // The cast relies on RecentOrdersItemInflater producing a RecentOrdersBinding. Each
        // checkNotNullExpressionValue fails with the given field name if that view is null, so a
        // layout missing a view fails here rather than later during binding.
        DefaultFontTextView title = ((RecentOrdersBinding) super.binding).titleTv;
        Intrinsics.checkNotNullExpressionValue(title, "titleTv");
        this.title = title;

        DefaultFontTextView subtitle = ((RecentOrdersBinding) super.binding).subtitleTv;
        Intrinsics.checkNotNullExpressionValue(subtitle, "subtitleTv");
        this.subtitle = subtitle;

        DefaultFontTextView date = ((RecentOrdersBinding) super.binding).dateTv;
        Intrinsics.checkNotNullExpressionValue(date, "dateTv");
        this.date = date;

        DefaultFontTextView price = ((RecentOrdersBinding) super.binding).priceTv;
        Intrinsics.checkNotNullExpressionValue(price, "priceTv");
        this.price = price;

        // Only the button reference is stored here. Nothing in this class attaches a click
        // listener to it.
        ImageButton addToBasketButton = ((RecentOrdersBinding) super.binding).addToBasketBtn;
        Intrinsics.checkNotNullExpressionValue(addToBasketButton, "addToBasketBtn");
        this.addToBasketButton = addToBasketButton;
    }
}
