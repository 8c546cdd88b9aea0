/*
 * Binds cards that each show a titled filter group with its own nested list of filters. Every card
 * gets a FilterAdapter at creation, and all nested lists share one recycled view pool; each bind
 * configures that nested adapter from the FilterGroup and submits its filters. A "filters_changed"
 * payload resubmits only the filters, leaving title and description as they were.
 */
package app.menu.filter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y1_2;

import app.checkout.PreOrderActions;
import app.diff.MultiTypeDiffCallback;
import app.model2.FilterType;
import app.preorder.PreOrderNavigationHandler;
import app.ui.list.BaseListAdapter;

import com.gourmetburgerkitchen.app.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.theme.ThemeManager;

import app.util.ViewUtils;

public final class FilterGroupAdapter extends BaseListAdapter {
    public static final MultiTypeDiffCallback diffCallback = new MultiTypeDiffCallback(12);
    public final ThemeManager uiDecorator;
    public final Function1 onFilterClick;
    /**
     * Handed to setRecycledViewPool on every nested list, so filter rows can be reused between
     * cards.
     */
    public final y1_2 viewPool;

    public FilterGroupAdapter(ThemeManager uiDecorator, PreOrderNavigationHandler onFilterClick) {
        super(diffCallback);
        this.uiDecorator = uiDecorator;
        this.onFilterClick = onFilterClick;
        this.viewPool = new y1_2();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        m7.n_2.o(parent, "parent");
        FilterGroupViewHolder holder = new FilterGroupViewHolder(parent);
        ThemeManager uiDecorator = this.uiDecorator;
        uiDecorator.styleCard(holder.contentContainer, true);
        uiDecorator.styleTitle(holder.categoryTitle);
        uiDecorator.styleDescription(holder.categoryDescription);
        holder.filters.setRecycledViewPool(this.viewPool);
        holder.filters.setAdapter(new FilterAdapter(uiDecorator));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        m7.n_2.o(holder, "holder");
        FilterGroupViewHolder h2 = (FilterGroupViewHolder) holder;
        Context context = h2.itemView.getContext();
        FilterGroup filterGroup = (FilterGroup) getItem2(position);
        // A non-blank group title wins; otherwise the fallback string depends on type, with one
        // for TAG, one for ALLERGEN and a third for any other type.
        String string = !StringsKt.isBlank(filterGroup.title) ? filterGroup.title : filterGroup.filterType == FilterType.TAG ? context.getString(R.string.menu_filter_group_title_filters) : filterGroup.filterType == FilterType.ALLERGEN ? context.getString(R.string.menu_filter_group_title_allergens) : context.getString(R.string.menu_filter_group_title_other);
        h2.categoryTitle.setText(string);
        RecyclerView recyclerView = h2.filters;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        FilterAdapter filterAdapter = adapter instanceof FilterAdapter ? (FilterAdapter) adapter : null;
        if (filterAdapter != null) {
            FilterType filterType = filterGroup.filterType;
            m7.n_2.o(filterType, "value");
            // A type change alters every row's checkbox drawable without changing the items, so
            // the whole nested list is redrawn instead of relying on the diff.
            if (filterType != filterAdapter.filterType) {
                filterAdapter.filterType = filterType;
                filterAdapter.notifyDataSetChanged();
            }
            // Lowercase labels follow the displayed title, so this must run after setText:
            // "allergens" gives true, "Allergens" false, and a title with no letters counts as
            // lowercase.
            boolean lowercaseLabels = h2.categoryTitle.getText().toString().equals(h2.categoryTitle.getText().toString().toLowerCase(java.util.Locale.ROOT));
            if (lowercaseLabels != filterAdapter.lowercaseLabels) {
                filterAdapter.lowercaseLabels = lowercaseLabels;
                filterAdapter.notifyDataSetChanged();
            }
            // Replaced on every bind so clicks are tied to the group currently bound to this card.
            filterAdapter.onFilterClick = new PreOrderActions(this, 4, filterGroup);
            filterAdapter.submitList(filterGroup.filters);
        }
        // Only allergen groups show a description; other groups clear the text so a reused card
        // doesn't keep it.
        if (filterGroup.filterType == FilterType.ALLERGEN) {
            ViewUtils.setVisible(h2.categoryDescription, true);
            h2.categoryDescription.setText(context.getString(R.string.menu_filter_group_description_allergens));
            return;
        }
        ViewUtils.setVisible(h2.categoryDescription, false);
        h2.categoryDescription.setText((CharSequence) null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        m7.n_2.o(holder, "holder");
        m7.n_2.o(payloads, "payloads");
        if (m7.n_2.f(CollectionsKt.getOrNull(payloads, 0), "filters_changed")) {
            RecyclerView.Adapter adapter = ((FilterGroupViewHolder) holder).filters.getAdapter();
            // If the nested adapter is missing or of another type, the payload changes nothing.
            BaseListAdapter listAdapter = adapter instanceof FilterAdapter ? (FilterAdapter) adapter : null;
            if (listAdapter != null) {
                listAdapter.submitList(((FilterGroup) getItem2(position)).filters);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
