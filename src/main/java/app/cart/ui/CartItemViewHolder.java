/*
 * Holds direct references to the six views of one recent-order row: title, modifiers, price,
 * quantity, checkbox and divider. After the superclass call, the constructor reads this.binding as
 * an RvItemRecentOrderItemBinding and copies each view into a named final field after a non-null
 * check. The adapter can then style and bind the row without going back to the binding.
 */
package app.cart.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.checkout4.RvItemRecentOrderItemBinding;
import app.ui.list.BindingViewHolder;

import com.elnono.base.ui.custom_views.DefaultFontTextView;

import kotlin.jvm.internal.Intrinsics;

public final class CartItemViewHolder extends BindingViewHolder {
    public final CheckBox checkbox;
    public final DefaultFontTextView price;
    public final View divider;
    public final DefaultFontTextView productModifiers;
    public final DefaultFontTextView productTitle;
    public final DefaultFontTextView quantity;

    public CartItemViewHolder(ViewGroup viewGroup) {
        // super must run first because it sets up this.binding, which every later line reads.
        super(viewGroup, RvItemRecentOrderItemBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(viewGroup, "parentView");
        // Each check throws NullPointerException at construction if the binding lacks the view,
        // rather than failing later during a bind.
        DefaultFontTextView defaultFontTextView = ((RvItemRecentOrderItemBinding) this.binding).f;
        Intrinsics.checkNotNullExpressionValue(defaultFontTextView, "productTitleTv");
        this.productTitle = defaultFontTextView;
        DefaultFontTextView defaultFontTextView2 = ((RvItemRecentOrderItemBinding) this.binding).e;
        Intrinsics.checkNotNullExpressionValue(defaultFontTextView2, "productModifiersTv");
        this.productModifiers = defaultFontTextView2;
        DefaultFontTextView defaultFontTextView3 = ((RvItemRecentOrderItemBinding) this.binding).d;
        Intrinsics.checkNotNullExpressionValue(defaultFontTextView3, "priceTv");
        this.price = defaultFontTextView3;
        DefaultFontTextView defaultFontTextView4 = ((RvItemRecentOrderItemBinding) this.binding).g;
        Intrinsics.checkNotNullExpressionValue(defaultFontTextView4, "quantityTv");
        this.quantity = defaultFontTextView4;
        CheckBox checkBox = ((RvItemRecentOrderItemBinding) this.binding).b;
        Intrinsics.checkNotNullExpressionValue(checkBox, "checkbox");
        this.checkbox = checkBox;
        View view = ((RvItemRecentOrderItemBinding) this.binding).c;
        Intrinsics.checkNotNullExpressionValue(view, "divider");
        this.divider = view;
    }
}
