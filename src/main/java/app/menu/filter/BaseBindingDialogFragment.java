package app.menu.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * The lazily read view type of the row after the one at index (DividerDecoration draws a line
 * only between two rows of the divided types); kind records the call site.
 */
public final class BaseBindingDialogFragment implements Function0<Integer> {
    public final RecyclerView.LayoutManager layoutManager;
    public final RecyclerView parent;
    public final int index;
    public final int kind;

    public BaseBindingDialogFragment(RecyclerView.LayoutManager layoutManager, RecyclerView parent, int index, int kind) {
        this.layoutManager = layoutManager;
        this.parent = parent;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Integer invoke() {
        View next = this.layoutManager.getChildAt(this.index + 1);
        // A missing next row has no type to match: -1 matches none of the divided types.
        if (next == null) {
            return -1;
        }
        return this.parent.getChildViewHolder(next).getItemViewType();
    }
}
