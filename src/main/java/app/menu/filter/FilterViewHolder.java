/*
 * Inflates one filter row and keeps its checkbox and icon, which FilterAdapter fills and dims on
 * each bind.
 */
package app.menu.filter;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.checkout4.FilterItemBinding;
import app.ui.list.BindingViewHolder;

import com.elnono.tenants.tenantname.ui.customViews.PepperCheckBox;

public final class FilterViewHolder extends BindingViewHolder {
    public final PepperCheckBox checkBox;
    public final ImageView icon;

    public FilterViewHolder(ViewGroup parentView) {
        // The casts below rely on this inflater producing a FilterItemBinding.
        super(parentView, FilterItemInflater.storageHelper);
        m7.n_2.o(parentView, "parentView");
        PepperCheckBox pepperCheckBox = ((FilterItemBinding) this.binding).filterCb;
        m7.n_2.m(pepperCheckBox, "filterCb");
        this.checkBox = pepperCheckBox;
        ImageView imageView = ((FilterItemBinding) this.binding).filterIv;
        m7.n_2.m(imageView, "filterIv");
        this.icon = imageView;
    }
}
