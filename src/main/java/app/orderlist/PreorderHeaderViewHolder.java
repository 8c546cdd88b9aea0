/*
 * Inflates a title row through RvItemTimeSlotInflater and keeps the TitleItemBinding's title view
 * in titleTextView.
 */
package app.orderlist;

import android.view.ViewGroup;

import com.elnono.base.ui.custom_views.DefaultFontTextView;

import app.checkout4.TitleItemBinding;

import app.ui.list.BindingViewHolder;

import app.runtime.NullChecks;

public final class PreorderHeaderViewHolder extends BindingViewHolder {
    public final DefaultFontTextView titleTextView;

    public PreorderHeaderViewHolder(ViewGroup viewGroup) {
        super(viewGroup, RvItemTimeSlotInflater.INSTANCE);
        // This null check runs only after super has already received the parent.
        NullChecks.checkNotNullParameter(viewGroup, "parent");
        DefaultFontTextView defaultFontTextView = ((TitleItemBinding) this.binding).titleTextView;
        NullChecks.checkNotNullExpressionValue(defaultFontTextView, "titleTv");
        this.titleTextView = defaultFontTextView;
    }
}
