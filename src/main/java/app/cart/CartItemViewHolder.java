/*
 * Inflates one cart row through BillItemInflater and copies the four text views of its
 * CartItemBinding into final fields, so CartAdapter reads them without casting the binding again.
 */
package app.cart;

import android.view.ViewGroup;

import com.elnono.base.ui.custom_views.DefaultFontTextView;

import app.runtime.NullChecks;

import app.checkout4.CartItemBinding;

import app.ui.list.BindingViewHolder;

public final class CartItemViewHolder extends BindingViewHolder {
    public final DefaultFontTextView counterTextView;
    public final DefaultFontTextView priceTextView;
    public final DefaultFontTextView productModifiersTextView;
    public final DefaultFontTextView productNameTextView;

    public CartItemViewHolder(ViewGroup parent) {
        // The parent is checked inside the super call because nothing may run before it; a null
        // parent throws NullPointerException with the message "parent" before any inflation.
        super(java.util.Objects.requireNonNull(parent, "parent"), BillItemInflater.INSTANCE);
        // Each view is checked for null before it is stored, so all four fields are non-null once
        // construction ends.
        DefaultFontTextView defaultFontTextView = ((CartItemBinding) this.binding).counterTextView;
        NullChecks.checkNotNullExpressionValue(defaultFontTextView, "counterTv");
        this.counterTextView = defaultFontTextView;
        DefaultFontTextView defaultFontTextView2 = ((CartItemBinding) this.binding).productNameTextView;
        NullChecks.checkNotNullExpressionValue(defaultFontTextView2, "productNameTv");
        this.productNameTextView = defaultFontTextView2;
        DefaultFontTextView defaultFontTextView3 = ((CartItemBinding) this.binding).productModifiersTextView;
        NullChecks.checkNotNullExpressionValue(defaultFontTextView3, "productModifiersTv");
        this.productModifiersTextView = defaultFontTextView3;
        DefaultFontTextView defaultFontTextView4 = ((CartItemBinding) this.binding).priceTextView;
        NullChecks.checkNotNullExpressionValue(defaultFontTextView4, "priceTv");
        this.priceTextView = defaultFontTextView4;
    }
}
