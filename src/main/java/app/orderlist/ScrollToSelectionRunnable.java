/*
 * Scrolls one list of TimeSlotPickerFragment to match a given TimeSlot, with the mode chosen by
 * constructor argument order. (fragment, slot) gives kind 0, which brings the time list to that
 * slot's own position. (slot, fragment) gives kind 1, which brings the day list to the ASAP entry
 * for TimeSlot.firstSlot, or otherwise to the day containing the slot's start. Positions are found
 * by a linear search of the adapter's current list.
 */
package app.orderlist;

import app.order.TimeSlot;

import java.util.List;

import app.checkout4.PreorderBinding;

import app.datetime.DateFormatter;

import app.runtime.NullChecks;

public final class ScrollToSelectionRunnable implements Runnable {
    public final int kind;
    public final TimeSlot slot;
    public final TimeSlotPickerFragment fragment;

    public ScrollToSelectionRunnable(TimeSlot timeSlot, TimeSlotPickerFragment timeSlotPickerFragment) {
        this.kind = 1;
        this.slot = timeSlot;
        this.fragment = timeSlotPickerFragment;
    }

    @Override
    public final void run() {
        int i3 = this.kind;
        TimeSlot timeSlot = this.slot;
        // index stays -1 when no entry matches, and that value is what scrollToPosition then
        // receives.
        int index = -1;
        int position = 0;
        TimeSlotPickerFragment timeSlotPickerFragment = this.fragment;
        switch (i3) {
            case 0:
                {
                    int i4 = TimeSlotPickerFragment.DEFAULT_INDEX;
                    NullChecks.checkNotNullParameter(timeSlotPickerFragment, "this$0");
                    PreorderBinding preorderBinding = (PreorderBinding) timeSlotPickerFragment.getTypedBinding();
                    List currentList = timeSlotPickerFragment.getTimeAdapter().differ.currentList;
                    NullChecks.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    // Matching goes through NullChecks.areEqual rather than identity, and the
                    // first match ends the search.
                    for (TimeSlot item : (List<TimeSlot>) currentList) {
                        if (NullChecks.areEqual(item, timeSlot)) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                    preorderBinding.timeList.scrollToPosition(index);
                    return;
                }
            default:
                {
                    int i6 = TimeSlotPickerFragment.DEFAULT_INDEX;
                    NullChecks.checkNotNullParameter(timeSlotPickerFragment, "this$0");
                    // Example: for firstSlot with the day list [ASAP, Mon, Tue], the loop stops at
                    // position 0.
                    if (NullChecks.areEqual(timeSlot, TimeSlot.firstSlot)) {
                        PreorderBinding preorderBinding2 = (PreorderBinding) timeSlotPickerFragment.getTypedBinding();
                        List currentList2 = timeSlotPickerFragment.getDayAdapter().differ.currentList;
                        NullChecks.checkNotNullExpressionValue(currentList2, "getCurrentList(...)");
                        for (TimeSlotDay timeSlotDay : (List<TimeSlotDay>) currentList2) {
                            if (NullChecks.areEqual(timeSlotDay, TimeSlotDay.ASAP)) {
                                index = position;
                                break;
                            }
                            position++;
                        }
                        preorderBinding2.dayList.scrollToPosition(index);
                        return;
                    }
                    PreorderBinding preorderBinding3 = (PreorderBinding) timeSlotPickerFragment.getTypedBinding();
                    List currentList3 = timeSlotPickerFragment.getDayAdapter().differ.currentList;
                    NullChecks.checkNotNullExpressionValue(currentList3, "getCurrentList(...)");
                    int i8 = 0;
                    for (TimeSlotDay timeSlotDay2 : (List<TimeSlotDay>) currentList3) {
                        // ASAP is skipped because its day is the Calendar taken when TimeSlotDay
                        // was loaded, so it would otherwise match a slot starting today. Example:
                        // with [ASAP, today, tomorrow] and a slot starting tomorrow, the loop
                        // stops at i8 = 2.
                        if (!NullChecks.areEqual(timeSlotDay2, TimeSlotDay.ASAP) && DateFormatter.isSameDay(timeSlotDay2.day, timeSlot.start)) {
                            index = i8;
                            break;
                        }
                        i8++;
                    }
                    preorderBinding3.dayList.scrollToPosition(index);
                    return;
                }
        }
    }

    /**
     * Same fields as the other constructor but kind 0; only the argument order tells the two
     * apart.
     */
    public ScrollToSelectionRunnable(TimeSlotPickerFragment timeSlotPickerFragment, TimeSlot timeSlot) {
        this.kind = 0;
        this.fragment = timeSlotPickerFragment;
        this.slot = timeSlot;
    }
}
