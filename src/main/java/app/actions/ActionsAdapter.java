package app.actions;

import a3.w_2;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout2.ActionClickListener;
import app.diff.MultiTypeDiffCallback;
import app.fragment.HistoryEventHandler;
import app.theme.BaseColorScheme;
import app.theme.ThemeManager;
import app.ui.list.StampValidator;

import kotlin.jvm.functions.Function1;

import m7.n_2;

import product.menu.ActionSummary;

/**
 * Lists action summaries; only clickable rows show an arrow and respond to taps.
 */
public final class ActionsAdapter extends StampValidator {

    public final Function1 onItemClick;
    public final ThemeManager theme;

    public ActionsAdapter(ThemeManager themeManager, HistoryEventHandler callback) {
        super(diffCallback);
        this.theme = themeManager;
        this.onItemClick = callback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActionViewHolder holder2 = (ActionViewHolder) holder;
        n_2.o(holder2, "holder");
        // The divider is hidden on the first row only
        boolean showDivider = position != 0;
        View view = holder2.topDivider;
        w_2.h0(view, showDivider);

        // A null item leaves the row's views and listener as they were from the previous bind.
        // Reading the row through the pages lets them load the next page as the list nears its end.
        if (position < pages.getSize()) {
            pages.get(position);
        }
        ActionSummary actionSummary = (ActionSummary) getItemAt(position);
        if (actionSummary != null) {
            holder2.actionImage.setText(actionSummary.imageResource);
            holder2.actionTitle.setText(actionSummary.title);
            holder2.actionDescription.setText(actionSummary.description);

            boolean clickable = actionSummary.clickable;
            AppCompatImageView imageView = holder2.rightArrow;

            // Both branches set the arrow, the listener and the clickable flag, so a recycled row
            // never keeps the state of an earlier item.
            if (clickable) {
                w_2.h0(imageView, true);
                holder2.itemView.setOnClickListener(new ActionClickListener(this, 11, actionSummary));
                holder2.itemView.setClickable(true);
            } else {
                w_2.h0(imageView, false);
                holder2.itemView.setOnClickListener(null);
                holder2.itemView.setClickable(false);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        n_2.o(parent, "parent");
        ActionViewHolder actionViewHolder = new ActionViewHolder(parent);
        // Theming is done once per holder at creation rather than on every bind.
        this.theme.applyThemeStyle(actionViewHolder.actionTitle);
        this.theme.applyThemeStyle(actionViewHolder.actionDescription);

        BaseColorScheme colorScheme = this.theme.colorScheme;
        TextView textView = actionViewHolder.actionImage;
        // Rows whose layout has no icon view are skipped rather than failing.
        if (textView != null) {
            textView.setTextColor(colorScheme.anchorTextColor);
        }

        // The arrow is tinted in the same anchor colour as the icon text.
        ColorStateList colorStateList = ColorStateList.valueOf(colorScheme.anchorTextColor);
        actionViewHolder.rightArrow.setImageTintList(colorStateList);
        return actionViewHolder;
    }

    /** The pages of the history (paging): they hand the loaded items to this list. */
    public final ActionsPagingPresenter pages = new ActionsPagingPresenter(this);

    /** Loads the history again from its first page (pull-to-refresh). */
    public final void refresh() {
        pages.refresh();
    }

    /** Listens to the pages' load states (loading, done, error). */
    public final void addLoadStateListener(Function1 listener) {
        pages.addLoadStateListener(listener);
    }

    public static final MultiTypeDiffCallback diffCallback = new MultiTypeDiffCallback(6);
}
