/*
 * Holds one tag-group row. It inflates the row layout through FilterGroupBindingInflater and keeps
 * the title view and the nested tag list as fields, so the group adapter can use them without
 * going through the binding.
 */
package app.zenvafen;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout4.RvItemLocationFilterGroupBinding;
import app.ui.list.BindingViewHolder;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import kotlin.jvm.internal.Intrinsics;

public final class FilterGroupViewHolder extends BindingViewHolder {

    public final DefaultFontTextView filterGroupTitle;
    public final RecyclerView filtersRecycler;


    public FilterGroupViewHolder(ViewGroup parent) {
        super(parent, FilterGroupBindingInflater.INSTANCE);

        Intrinsics.checkNotNullParameter(parent, "parent");
        // The binding is read only after super has inflated it. The null checks fail at
        // construction if the layout lacks either view.
        DefaultFontTextView defaultFontTextView = ((RvItemLocationFilterGroupBinding) this.binding).filterGroupTitleTv;
        Intrinsics.checkNotNullExpressionValue(defaultFontTextView, "filterGroupTitleTv");
        this.filterGroupTitle = defaultFontTextView;

        RecyclerView recyclerView = ((RvItemLocationFilterGroupBinding) this.binding).filtersRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "filtersRv");
        this.filtersRecycler = recyclerView;

    }
}
