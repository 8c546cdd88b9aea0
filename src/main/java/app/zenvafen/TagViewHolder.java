/*
 * Holds one tag row, inflated through TagBindingInflater, and exposes its checkbox as a field.
 */
package app.zenvafen;

import android.view.ViewGroup;

import com.elnono.tenants.tenantname.ui.customViews.PepperCheckBox;

import app.checkout4.RvItemLocationFilterBinding;
import app.ui.list.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class TagViewHolder extends BindingViewHolder {

    public final PepperCheckBox checkBox;

    public TagViewHolder(ViewGroup parent) {
        super(parent, TagBindingInflater.INSTANCE);

        Intrinsics.checkNotNullParameter(parent, "parent");
        // Read only after super has inflated the binding; the null check fails at construction if
        // the layout lacks the checkbox.
        PepperCheckBox pepperCheckBox = ((RvItemLocationFilterBinding) this.binding).filterCb;
        Intrinsics.checkNotNullExpressionValue(pepperCheckBox, "filterCb");
        this.checkBox = pepperCheckBox;


    }
}
