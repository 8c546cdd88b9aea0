/*
 * Adapter for the picker's day list: each TimeSlotDay becomes a title row showing either the ASAP
 * label or the formatted day. A tap on the row goes to an ActionClickListener built with this
 * adapter and that day. Item ids come from the day's Calendar hash, and submitList and
 * getCurrentList pass through to the adapter's differ.
 */
package app.orderlist;

import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.gourmetburgerkitchen.app.R;
import com.elnono.base.ui.custom_views.DefaultFontTextView;

import kotlin.jvm.functions.Function1;

import java.util.Calendar;

import app.datetime.DateFormatter;

import app.checkout2.ActionClickListener;

import app.ui.list.BaseListAdapter;

import app.runtime.NullChecks;

import app.theme.ThemeManager;

public final class TimeSlotAdapter extends BaseListAdapter {
    public final Function1 onSlotSelected;
    public final ThemeManager viewTracker;

    public TimeSlotAdapter(ThemeManager themeManager, TimeSlotPickerCallbacks timeSlotPickerCallbacks) {
        this.viewTracker = themeManager;
        this.onSlotSelected = timeSlotPickerCallbacks;
    }

    @Override
    public final long getItemId(int i) {
        // TimeSlotDay.hashCode is the Calendar's hash, so entries with equal Calendars share an
        // id, and ASAP's id is that of the Calendar it was created with.
        return ((TimeSlotDay) getItemAt(i)).hashCode();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        TimeSlotHeaderViewHolder timeSlotHeaderViewHolder = (TimeSlotHeaderViewHolder) viewHolder;
        NullChecks.checkNotNullParameter(timeSlotHeaderViewHolder, "holder");
        TimeSlotDay timeSlotDay = (TimeSlotDay) getItemAt(i);
        // ASAP is compared by equality, so any TimeSlotDay whose Calendar equals ASAP's would also
        // get the ASAP label.
        if (NullChecks.areEqual(timeSlotDay, TimeSlotDay.ASAP)) {
            timeSlotHeaderViewHolder.titleTextView.setText(timeSlotHeaderViewHolder.itemView.getResources().getString(R.string.preorder_timeslot_asap));
        } else {
            DefaultFontTextView defaultFontTextView = timeSlotHeaderViewHolder.titleTextView;
            Calendar calendar = timeSlotDay.day;
            Resources resources = timeSlotHeaderViewHolder.itemView.getResources();
            NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
            defaultFontTextView.setText(DateFormatter.formatTime(calendar, resources, false));
        }
        // A new listener is set on every bind so that a recycled row reports the day it now shows,
        // not the one it showed before.
        timeSlotHeaderViewHolder.itemView.setOnClickListener(new ActionClickListener(this, 23, timeSlotDay));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        NullChecks.checkNotNullParameter(viewGroup, "parent");
        TimeSlotHeaderViewHolder timeSlotHeaderViewHolder = new TimeSlotHeaderViewHolder(viewGroup);
        // The title view is tracked once, when the holder is created.
        this.viewTracker.track(timeSlotHeaderViewHolder.titleTextView);
        return timeSlotHeaderViewHolder;
    }

    /** The days now shown. */
    @SuppressWarnings("unchecked")
    public final java.util.List<TimeSlotDay> getCurrentList() {
        return (java.util.List<TimeSlotDay>) (java.util.List<?>) this.differ.getCurrentList();
    }

    /** Shows the given days; the callback runs once the list is applied. */
    public final void submitList(java.util.List<TimeSlotDay> list, Runnable commitCallback) {
        this.differ.b(list, commitCallback);
    }
}
