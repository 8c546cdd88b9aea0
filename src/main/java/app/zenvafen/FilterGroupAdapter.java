/*
 * Shows one row per SelectableTagGroup: a title plus a nested list of the group's tags, driven by
 * its own TagAdapter. Each row gets its inner adapter and click callback once, when it is created.
 * Binding a row then only sets the title and submits the group's tags to that inner adapter. A
 * "tagsChanged" payload resubmits only the tags and leaves the title untouched.
 */
package app.zenvafen;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.diff.MultiTypeDiffCallback;
import app.checkout.flow.MultiLambda;
import text.StringExtensions;
import app.theme.ThemeManager;
import app.ui.list.BaseListAdapter;
import app.util.ViewUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterGroupAdapter extends BaseListAdapter {

    /**
     * One diff callback shared by every instance and handed to the base adapter.
     */
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(8);

    public final ThemeManager uiDecorator;

    /**
     * The FilterSelectionHandler supplied at construction, kept as a one-argument function.
     */
    public final Function1 onTagsChanged;

    public FilterGroupAdapter(ThemeManager uiDecorator, FilterSelectionHandler onTagsChanged) {
        super(DIFF_CALLBACK);
        this.uiDecorator = uiDecorator;
        this.onTagsChanged = onTagsChanged;
    }

    /** The groups the list shows now (the differ's current list). */
    public final List<SelectableTagGroup> getCurrentList() {
        return (List) this.differ.f;
    }

    public final void bindGroup(FilterGroupViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SelectableTagGroup group = (SelectableTagGroup) getItem2(position);
        holder.filterGroupTitle.setText(group.title);
        // The title view is hidden when the title is blank, so a group without a heading shows
        // only its tags.
        ViewUtils.setVisible(((FilterGroupViewHolder) holder).filterGroupTitle, !StringExtensions.isBlank(group.title));
        RecyclerView.Adapter adapter = ((FilterGroupViewHolder) holder).filtersRecycler.getAdapter();
        // Tags are submitted only when the inner adapter is a TagAdapter; otherwise the row keeps
        // what it showed and no error is raised.
        TagAdapter tagAdapter = adapter instanceof TagAdapter ? (TagAdapter) adapter : null;
        if (tagAdapter != null) {
            tagAdapter.submitList(group.tags);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindGroup((FilterGroupViewHolder) viewHolder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FilterGroupViewHolder holder = new FilterGroupViewHolder(parent);

        // Styling and the inner adapter are set up once per holder here, so later binds reuse them
        // instead of rebuilding them.
        ThemeManager themeManager = this.uiDecorator;
        themeManager.styleTitle(((FilterGroupViewHolder) holder).filterGroupTitle);
        // The inner adapter's click callback is given this adapter and the holder.
        TagAdapter tagAdapter = new TagAdapter(themeManager, new MultiLambda(this, 23, holder));
        ((FilterGroupViewHolder) holder).filtersRecycler.setAdapter(tagAdapter);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        FilterGroupViewHolder holder = (FilterGroupViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Only the first payload is checked. An empty payload list gives null from getOrNull,
        // which falls back to a full bind.
        if (!Intrinsics.areEqual(CollectionsKt.getOrNull(payloads, 0), "tagsChanged")) {
            bindGroup(holder, position);
            return;
        }
        RecyclerView.Adapter adapter = ((FilterGroupViewHolder) holder).filtersRecycler.getAdapter();
        TagAdapter tagAdapter = adapter instanceof TagAdapter ? (TagAdapter) adapter : null;
        if (tagAdapter != null) {
            // Looks up the group at the current position again, so the inner list receives that
            // item's latest tags.
            tagAdapter.submitList(((SelectableTagGroup) getItem2(position)).tags);
        }
    }
}
