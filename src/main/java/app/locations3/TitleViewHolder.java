/*
 * A location list divider row holder: it inflates through LocationDividerInflater, casts the
 * inherited binding to RvItemLocationListDividerBinding and keeps only its title view, so creation
 * throws ClassCastException if that inflater yields another binding.
 */
package app.locations3;

import android.view.ViewGroup;

import app.checkout4.RvItemLocationListDividerBinding;

import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

import m7.n_2;

public final class TitleViewHolder extends BaseViewHolder {
    public final CustomFontTextView titleView;

    public TitleViewHolder(ViewGroup viewGroup) {
        super(viewGroup, LocationDividerInflater.INSTANCE);
        n_2.o(viewGroup, "parent");
        RvItemLocationListDividerBinding locationDividerBinding = (RvItemLocationListDividerBinding) binding;
        CustomFontTextView customFontTextView = locationDividerBinding.titleTv;
        n_2.m(customFontTextView, "titleTv");
        this.titleView = customFontTextView;
    }
}
