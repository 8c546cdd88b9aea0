/*
 * Binds filter rows, each a checkbox with an optional icon, from a list of FilterItem values. The
 * owning group adapter sets filterType, lowercaseLabels and onFilterClick before submitting items;
 * filterType picks the checkbox drawable and lowercaseLabels lowercases titles. A full bind sets
 * text, check state, drawable, icon, enabled look and click listener, while payload binds refresh
 * only the selected flag, the enabled look, or both.
 */
package app.menu.filter;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.a1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout2.ActionClickListener;
import app.diff.MultiTypeDiffCallback;
import app.model2.FilterType;
import app.ui.list.BaseListAdapter;

import com.gourmetburgerkitchen.app.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperCheckBox;

import java.util.List;
import java.util.Locale;

import app.images.ImageRequests;

import images.ImageTransformation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.theme.ThemeManager;

import app.util.ViewUtils;

public final class FilterAdapter extends BaseListAdapter {
    /**
     * One callback instance is shared by every FilterAdapter.
     */
    public static final MultiTypeDiffCallback diffCallback = new MultiTypeDiffCallback(13);
    public Function1 onFilterClick;
    public boolean lowercaseLabels;
    public final ThemeManager uiDecorator;
    public FilterType filterType;

    public FilterAdapter(ThemeManager themeManager) {
        super(diffCallback);
        m7.n_2.o(themeManager, "uiDecorator");
        this.uiDecorator = themeManager;
        // Stays TAG until the group adapter assigns the group's own type.
        this.filterType = FilterType.TAG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        m7.n_2.o(parent, "parent");
        FilterViewHolder holder = new FilterViewHolder(parent);
        // Styling happens once at creation, so binds only set content.
        this.uiDecorator.styleCheckBox(holder.checkBox);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        m7.n_2.o(holder, "holder");
        FilterViewHolder h2 = (FilterViewHolder) holder;
        FilterItem item = (FilterItem) getItem2(position);
        String string = item.title;
        if (this.lowercaseLabels) {
            // Locale.ROOT keeps the lowercasing independent of the device language.
            string = string.toLowerCase(Locale.ROOT);
            m7.n_2.m(string, "toLowerCase(...)");
        }
        h2.checkBox.setText(string);
        h2.checkBox.setChecked(item.selected);

        PepperCheckBox pepperCheckBox = h2.checkBox;
        // Ordinal 0 keeps the filter drawable and ordinal 1 swaps in the allergen one; any other
        // ordinal throws NoWhenBranchMatchedException.
        int i = this.filterType.ordinal();
        int i2 = R.drawable.ic_checkbox_filter;
        if (i != 0) {
            if (i == 1) {
                i2 = R.drawable.ic_checkbox_allergen;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        pepperCheckBox.setButtonDrawable(i2);

        String str2 = item.imageUrl;
        // A null or blank URL, including one of only spaces, hides the icon instead of loading it.
        if (str2 != null && !StringsKt.isBlank(str2)) {
            ViewUtils.setVisible(h2.icon, true);
            ImageRequests.clear(h2.icon);
            ImageView imageView = h2.icon;
            String str3 = item.imageUrl;
            Resources resources = h2.itemView.getResources();
            m7.n_2.m(resources, "getResources(...)");
            // The load size is the pixel value for 24 from dpToPx, truncated to int.
            m7.n_2.L(
                    imageView,
                    str3,
                    false,
                    false,
                    null,
                    null,
                    new a1_2(0, h2),
                    (int) ViewUtils.dpToPx(24.0F, resources),
                    false,
                    new ImageTransformation[0],
                    156
            );
        } else {
            ImageRequests.clear(h2.icon);
            ViewUtils.setVisible(h2.icon, false);
        }
        // Runs on every full bind so a recycled holder loses any dimmed look left from a disabled
        // item.
        applyEnabledState(item, h2);
        h2.itemView.setOnClickListener(new ActionClickListener(this, 18, item));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        m7.n_2.o(holder, "holder");
        m7.n_2.o(payloads, "payloads");
        // Only the first payload is checked; an empty list yields null, which matches no key and
        // falls through to super.
        Object payload = CollectionsKt.getOrNull(payloads, 0);
        if (m7.n_2.f(payload, "both_flags_changed")) {
            FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
            FilterItem item = (FilterItem) getItem2(position);
            m7.n_2.l(item);
            applyEnabledState(item, filterViewHolder);
            filterViewHolder.checkBox.setChecked(item.selected);
        } else if (m7.n_2.f(payload, "selected_changed")) {
            ((FilterViewHolder) holder).checkBox.setChecked(((FilterItem) getItem2(position)).selected);
        } else if (m7.n_2.f(payload, "will_filter_all_changed")) {
            FilterViewHolder viewHolder = (FilterViewHolder) holder;
            Object item = getItem2(position);
            m7.n_2.m(item, "getItem(...)");
            applyEnabledState((FilterItem) item, viewHolder);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * A disabled item is drawn at 30% opacity and its row is disabled; the enabled branch resets
     * all three properties, so recycled holders end up correct either way.
     */
    public static void applyEnabledState(FilterItem filterItem, FilterViewHolder filterViewHolder) {
        if (filterItem.disabled) {
            filterViewHolder.checkBox.setAlpha(0.3f);
            filterViewHolder.icon.setAlpha(0.3f);
            filterViewHolder.itemView.setEnabled(false);
        } else {
            filterViewHolder.checkBox.setAlpha(1.0f);
            filterViewHolder.icon.setAlpha(1.0f);
            filterViewHolder.itemView.setEnabled(true);
        }
    }
}
