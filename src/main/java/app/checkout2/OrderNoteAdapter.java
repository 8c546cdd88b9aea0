/*
 * Shows CheckoutOrderNote rows with a title, content hidden when blank, and a divider under every
 * row except the last. List updates are diffed through a diff callback shared by every instance.
 * Item ids come from the title. A click on a row goes to an ActionClickListener built from this
 * adapter, code 2 and the note.
 */
package app.checkout2;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.diff.MultiTypeDiffCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import text.StringExtensions;
import app.theme.ThemeManager;
import app.ui.list.BaseListAdapter;
import app.util.ViewUtils;

public final class OrderNoteAdapter extends BaseListAdapter {

    public static final MultiTypeDiffCallback diffCallback = new MultiTypeDiffCallback(2);

    public final ThemeManager theme;
    public final Function1 onItemClick;

    public OrderNoteAdapter(ThemeManager theme, Function1 onItemClick) {
        super(diffCallback);
        this.theme = theme;
        this.onItemClick = onItemClick;
    }

    /**
     * The id is the title's hash, so two notes with the same title get the same id. RecyclerView
     * uses these ids only when stable ids are turned on.
     */
    @Override public final long getItemId(int i) {
        return ((CheckoutOrderNote) getItem(i)).title.hashCode();
    }

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OrderNoteViewHolder holder = (OrderNoteViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CheckoutOrderNote item = (CheckoutOrderNote) getItem(i);
        String title = item.title;
        holder.titleText.setText(title);
        TextView contentText = holder.contentText;
        String content = item.content;
        contentText.setText(content);
        // Null, empty or whitespace-only content hides the content line.
        ViewUtils.setVisible(contentText, !(content == null || StringExtensions.isBlank(content)));
        // With three rows, positions 0 and 1 show the divider and position 2 does not.
        ViewUtils.setVisible(holder.divider, i < getItemCount() - 1);
        // The listener carries the note itself rather than the holder.
        holder.itemView.setOnClickListener(new ActionClickListener(this, 2, item));
    }

    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        OrderNoteViewHolder holder = new OrderNoteViewHolder(viewGroup);
        ThemeManager theme = this.theme;
        theme.applyTextStyle(holder.titleText);
        theme.applyTextStyle(holder.contentText);
        theme.styleDivider(holder.divider);
        return holder;
    }
}
