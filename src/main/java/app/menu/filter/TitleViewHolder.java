/*
 * Holds the title view of a menu category row, read from the MenuCategoryOc2 binding its inflater
 * produces; it matches HeaderViewHolder except for the layout inflated.
 */
package app.menu.filter;

import android.view.ViewGroup;

import app.checkout4.MenuCategoryOc2Binding;

import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

public final class TitleViewHolder extends FadeTransition {
    public final CustomFontTextView categoryTitle;

    public TitleViewHolder(ViewGroup parentView) {
        super(parentView, MenuCategoryOc2Inflater.INSTANCE);
        m7.n_2.o(parentView, "parentView");
        CustomFontTextView customFontTextView = ((MenuCategoryOc2Binding) this.binding).categoryTitle;
        m7.n_2.m(customFontTextView, "categoryTitle");
        this.categoryTitle = customFontTextView;
    }
}
