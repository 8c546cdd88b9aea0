/*
 * Inflates the award row through its view binding and keeps the name text, details text and radio
 * button so the adapter can reach them without lookups. Each view is checked once here, and the
 * constructor throws a NullPointerException if the binding lacks it.
 */
package app.checkout2;

import android.view.ViewGroup;
import android.widget.RadioButton;

import app.ui.list.BindingViewHolder;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import app.checkout4.CheckoutAwardItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AwardViewHolder extends BindingViewHolder<CheckoutAwardItemBinding> {

    public final DefaultFontTextView nameText;
    public final DefaultFontTextView detailsText;
    public final RadioButton radioButton;

    public AwardViewHolder(ViewGroup viewGroup) {
        super(viewGroup, CheckoutAwardItemInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each checkNotNullExpressionValue throws if the binding field is null, so a holder never
        // exists with a missing view.
        DefaultFontTextView awardNameTv = ((CheckoutAwardItemBinding) this.binding).awardNameTv;
        Intrinsics.checkNotNullExpressionValue(awardNameTv, "awardNameTv");
        this.nameText = awardNameTv;
        DefaultFontTextView awardDetailsTv = ((CheckoutAwardItemBinding) this.binding).awardDetailsTv;
        Intrinsics.checkNotNullExpressionValue(awardDetailsTv, "awardDetailsTv");
        this.detailsText = awardDetailsTv;
        RadioButton radioButton = ((CheckoutAwardItemBinding) this.binding).radioButton;
        Intrinsics.checkNotNullExpressionValue(radioButton, "radioButton");
        this.radioButton = radioButton;
    }
}
