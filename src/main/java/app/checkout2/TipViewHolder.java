/*
 * View holder for one tip row that inflates its binding through CheckoutTipItemInflater and keeps
 * the root FrameLayout and the tip value text view in fields, so binders can reach them without
 * going through the binding.
 */
package app.checkout2;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.checkout4.CheckoutTipItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.list.BindingViewHolder;
import com.elnono.base.ui.custom_views.DefaultFontTextView;

public final class TipViewHolder extends BindingViewHolder {
    public final FrameLayout root;
    public final DefaultFontTextView tipValue;

    public TipViewHolder(final ViewGroup parent) {
        // The binding is available once the superclass constructor returns, which is what lets the
        // casts below read it.
        super(parent, CheckoutTipItemInflater.INSTANCE);
        Intrinsics.checkNotNullParameter((Object) parent, "parent");
        final FrameLayout root = ((CheckoutTipItemBinding) this.binding).rootView;
        Intrinsics.checkNotNullExpressionValue((Object) root, "getRoot(...)");
        this.root = root;
        final DefaultFontTextView tipValueTv = ((CheckoutTipItemBinding) this.binding).tipValueTv;
        Intrinsics.checkNotNullExpressionValue((Object) tipValueTv, "tipValueTv");
        this.tipValue = tipValueTv;
    }
}
