/*
 * Lists time slots for a picker, one title row per slot. Each row is created with the theme
 * applied to its title. A row is bound either to a "ready" text for the special first slot or to a
 * formatted start–end range. Each row's click goes to a listener built from the adapter, the fixed
 * code 24 and that slot. The shown rows are replaced through the base class's differ, and item ids
 * come from slot hashes.
 */
package app.orderlist;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout2.ActionClickListener;
import app.order.OrderItemUtils;
import app.order.TimeSlot;
import app.tenant.TenantConfig;
import app.ui.list.BaseListAdapter;

import app.datetime.DateFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.theme.ThemeManager;

import java.util.Date;

public final class DateRangeAdapter extends BaseListAdapter {
    public final ThemeManager textBinder;
    public final TenantConfig settings;
    public final int mode;

    /**
     * settings and mode are used only to build the ready text for the first slot, and textBinder
     * only styles titles in newly created holders.
     */
    public DateRangeAdapter(ThemeManager textBinder, TenantConfig settings, int mode, TimeSlotPickerCallbacks onItemClick) {
        this.textBinder = textBinder;
        this.settings = settings;
        this.mode = mode;
        this.onItemClick = onItemClick;
    }

    public final Function1 onItemClick;

    @Override
    public final long getItemId(int i) {
        // The id is the slot's hashCode widened to long, so equal slots always get the same id.
        return ((TimeSlot) getItem(i)).hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final PreorderHeaderViewHolder preorderHeaderViewHolder = (PreorderHeaderViewHolder) holder;
        final TimeSlot timeSlot = (TimeSlot) getItem(i);
        // The sentinel first slot is matched by equality rather than identity, and it shows
        // tenant- and mode-dependent ready text instead of a time range.
        if (Intrinsics.areEqual(timeSlot, TimeSlot.firstSlot)) {
            TextView textView = preorderHeaderViewHolder.titleTextView;
            Resources resources = preorderHeaderViewHolder.itemView.getResources();
            textView.setText(OrderItemUtils.getPreorderReadyText(resources, this.settings, this.mode));
        } else {
            TextView textView2 = preorderHeaderViewHolder.titleTextView;
            // Both ends are converted to Date from their millisecond values before the range is
            // formatted against the row's resources.
            Date date = new Date(timeSlot.start.getTimeInMillis());
            Date date2 = new Date(timeSlot.end.getTimeInMillis());
            Resources resources2 = preorderHeaderViewHolder.itemView.getResources();
            textView2.setText(DateFormatter.formatRange(date, date2, resources2));
        }
        // A new click listener is attached on every bind, so a recycled row always reports the
        // slot it is currently showing.
        preorderHeaderViewHolder.itemView.setOnClickListener(new ActionClickListener(this, 24, timeSlot));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PreorderHeaderViewHolder preorderHeaderViewHolder = new PreorderHeaderViewHolder(viewGroup);
        // Styling is applied once per created holder, not again on each bind.
        this.textBinder.apply(preorderHeaderViewHolder.titleTextView);
        return preorderHeaderViewHolder;
    }

    /** The slots now shown. */
    @SuppressWarnings("unchecked")
    public final java.util.List<TimeSlot> getCurrentList() {
        // The differ's list is cast to a list of slots without checking its element type.
        return (java.util.List<TimeSlot>) (java.util.List<?>) this.differ.getCurrentList();
    }

    /** Shows the given slots; the callback runs once the list is applied. */
    public final void submitList(java.util.List<TimeSlot> list, Runnable commitCallback) {
        // The new list is handed to the differ, and commitCallback is passed along with it.
        this.differ.b(list, commitCallback);
    }
}
