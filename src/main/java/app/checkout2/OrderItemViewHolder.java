/*
 * Inflates the order-line row through its view binding and keeps the counter, product name,
 * modifiers and price text views for OrderItemAdapter. Each view is checked once here, and the
 * constructor throws if the binding lacks it. The adapter therefore reads these fields on every
 * bind without repeating lookups or null checks.
 */
package app.checkout2;

import android.view.ViewGroup;

import app.checkout4.CheckoutOrderItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.list.BindingViewHolder;
import com.elnono.base.ui.custom_views.DefaultFontTextView;

public final class OrderItemViewHolder extends BindingViewHolder<CheckoutOrderItemBinding> {

    public final DefaultFontTextView counterText;
    public final DefaultFontTextView productNameText;
    public final DefaultFontTextView modifiersText;
    public final DefaultFontTextView priceText;

    public OrderItemViewHolder(ViewGroup parent) {
        super(parent, CheckoutOrderItemInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each checkNotNullExpressionValue below throws a NullPointerException when its binding
        // field is null.
        DefaultFontTextView counterTv = ((CheckoutOrderItemBinding) this.binding).counterTv;
        Intrinsics.checkNotNullExpressionValue(counterTv, "counterTv");
        this.counterText = counterTv;
        DefaultFontTextView productNameTv = ((CheckoutOrderItemBinding) this.binding).productNameTv;
        Intrinsics.checkNotNullExpressionValue(productNameTv, "productNameTv");
        this.productNameText = productNameTv;
        DefaultFontTextView productModifiersTv = ((CheckoutOrderItemBinding) this.binding).productModifiersTv;
        Intrinsics.checkNotNullExpressionValue(productModifiersTv, "productModifiersTv");
        this.modifiersText = productModifiersTv;
        DefaultFontTextView priceTv = ((CheckoutOrderItemBinding) this.binding).priceTv;
        Intrinsics.checkNotNullExpressionValue(priceTv, "priceTv");
        this.priceText = priceTv;
    }
}
