/*
 * Holds the title view of a menu category group heading, taken from the MenuCategoryGroupTitle
 * binding its inflater produces and checked non-null once at construction.
 */
package app.menu.filter;

import android.view.ViewGroup;

import app.checkout4.MenuCategoryGroupTitleBinding;

import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

public final class HeaderViewHolder extends FadeTransition {
    public final CustomFontTextView categoryTitle;

    public HeaderViewHolder(ViewGroup parentView) {
        super(parentView, MenuCategoryGroupTitleInflater.INSTANCE);
        m7.n_2.o(parentView, "parentView");
        CustomFontTextView customFontTextView = ((MenuCategoryGroupTitleBinding) this.binding).categoryTitle;
        m7.n_2.m(customFontTextView, "categoryTitle");
        this.categoryTitle = customFontTextView;
    }
}
