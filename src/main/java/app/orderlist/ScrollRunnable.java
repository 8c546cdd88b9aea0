/*
 * Queued tasks that nudge the picker's day or time list by one pixel. Kinds 0 and 1 do not scroll
 * themselves: they post kind 2 to the day list or kind 3 to the time list, so the nudge runs one
 * message later. Kind 2 moves the day list, and any other value moves the time list.
 */
package app.orderlist;

import app.checkout4.PreorderBinding;

import app.runtime.NullChecks;

public final class ScrollRunnable implements Runnable {
    public final int kind;
    public final TimeSlotPickerFragment fragment;

    public ScrollRunnable(TimeSlotPickerFragment timeSlotPickerFragment, int i) {
        this.kind = i;
        this.fragment = timeSlotPickerFragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        TimeSlotPickerFragment timeSlotPickerFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = TimeSlotPickerFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(timeSlotPickerFragment, "this$0");
                // The binding is read when the task runs, not when it is queued, so the fragment's
                // view must still exist at that point.
                PreorderBinding preorderBinding = (PreorderBinding) timeSlotPickerFragment.getTypedBinding();
                ScrollRunnable scrollRunnable = new ScrollRunnable(timeSlotPickerFragment, 2);
                preorderBinding.dayList.post(scrollRunnable);
                return;
            case 1:
                int i3 = TimeSlotPickerFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(timeSlotPickerFragment, "this$0");
                PreorderBinding preorderBinding2 = (PreorderBinding) timeSlotPickerFragment.getTypedBinding();
                ScrollRunnable scrollRunnable2 = new ScrollRunnable(timeSlotPickerFragment, 3);
                preorderBinding2.timeList.post(scrollRunnable2);
                return;
            case 2:
                int i4 = TimeSlotPickerFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(timeSlotPickerFragment, "this$0");
                ((PreorderBinding) timeSlotPickerFragment.getTypedBinding()).dayList.scrollBy(0, 1);
                return;
            default:
                int i5 = TimeSlotPickerFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(timeSlotPickerFragment, "this$0");
                ((PreorderBinding) timeSlotPickerFragment.getTypedBinding()).timeList.scrollBy(0, 1);
                return;
        }
    }
}
