/*
 * Inflates the price-line row through its view binding and keeps the title and price text views so
 * an adapter can fill them. Each view is checked once here, and the constructor throws if the
 * binding lacks it.
 */
package app.checkout2;

import android.view.ViewGroup;

import app.checkout4.CheckoutPaymentInfoBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.list.BindingViewHolder;
import com.elnono.base.ui.custom_views.DefaultFontTextView;

public final class PriceInfoViewHolder extends BindingViewHolder<CheckoutPaymentInfoBinding> {

    public final DefaultFontTextView titleText;
    public final DefaultFontTextView priceText;

    public PriceInfoViewHolder(ViewGroup viewGroup) {
        super(viewGroup, CheckoutPaymentInfoInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each checkNotNullExpressionValue below throws a NullPointerException when its binding
        // field is null.
        DefaultFontTextView infoTitleTv = ((CheckoutPaymentInfoBinding) this.binding).infoTitleTv;
        Intrinsics.checkNotNullExpressionValue(infoTitleTv, "infoTitleTv");
        this.titleText = infoTitleTv;
        DefaultFontTextView infoPriceTv = ((CheckoutPaymentInfoBinding) this.binding).infoPriceTv;
        Intrinsics.checkNotNullExpressionValue(infoPriceTv, "infoPriceTv");
        this.priceText = infoPriceTv;
    }
}
