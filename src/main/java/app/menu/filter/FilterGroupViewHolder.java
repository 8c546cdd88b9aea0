/*
 * Inflates the filter group layout and keeps direct references to its card, title, description and
 * nested filter list for the adapter to style and fill. Each view taken from the binding is
 * checked non-null once, at construction, so later binds use the fields without further lookups.
 */
package app.menu.filter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout4.FilterGroupBinding;
import app.ui.list.BindingViewHolder;

import com.google.android.material.card.MaterialCardView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;

public final class FilterGroupViewHolder extends BindingViewHolder {
    public final MaterialCardView contentContainer;
    public final DefaultFontTextView categoryDescription;
    public final DefaultFontTextView categoryTitle;
    public final RecyclerView filters;

    public FilterGroupViewHolder(ViewGroup parentView) {
        // The casts below expect the FilterGroupBinding that this inflater produces; passing
        // another inflater would make them fail.
        super(parentView, FilterGroupInflater.INSTANCE);
        m7.n_2.o(parentView, "parentView");
        MaterialCardView materialCardView = ((FilterGroupBinding) this.binding).contentContainer;
        m7.n_2.m(materialCardView, "contentContainer");
        this.contentContainer = materialCardView;
        DefaultFontTextView defaultFontTextView = ((FilterGroupBinding) this.binding).categoryTitleTv;
        m7.n_2.m(defaultFontTextView, "categoryTitleTv");
        this.categoryTitle = defaultFontTextView;
        DefaultFontTextView defaultFontTextView2 = ((FilterGroupBinding) this.binding).categoryDescriptionTv;
        m7.n_2.m(defaultFontTextView2, "categoryDescriptionTv");
        this.categoryDescription = defaultFontTextView2;
        RecyclerView recyclerView = ((FilterGroupBinding) this.binding).filtersRv;
        m7.n_2.m(recyclerView, "filtersRv");
        this.filters = recyclerView;
    }
}
