/*
 * Inflates a day row through TimeSlotItemInflater and keeps the TitleItemBinding's title view,
 * which TimeSlotAdapter fills and tracks.
 */
package app.orderlist;

import android.view.ViewGroup;

import com.elnono.base.ui.custom_views.DefaultFontTextView;

import app.checkout4.TitleItemBinding;

import app.ui.list.BindingViewHolder;

import app.runtime.NullChecks;

public final class TimeSlotHeaderViewHolder extends BindingViewHolder {
    public final DefaultFontTextView titleTextView;

    public TimeSlotHeaderViewHolder(ViewGroup viewGroup) {
        super(viewGroup, TimeSlotItemInflater.INSTANCE);
        NullChecks.checkNotNullParameter(viewGroup, "parent");
        DefaultFontTextView defaultFontTextView = ((TitleItemBinding) this.binding).titleTextView;
        // The view is checked for null before it is stored, so titleTextView is non-null after
        // construction.
        NullChecks.checkNotNullExpressionValue(defaultFontTextView, "titleTv");
        this.titleTextView = defaultFontTextView;
    }
}
