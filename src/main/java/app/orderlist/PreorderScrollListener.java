/*
 * Scroll listener that keeps the two lists of TimeSlotPickerFragment in step. Kind 0 handles the
 * day list, using dayScrolled and dayReadySubject, and any other kind handles the time list. Every
 * scroll step and every return to idle realigns the opposite list, and each scroll-state change is
 * published to the matching ready subject. When the time list stops, the slot at its centre
 * becomes the current selection in daySelectedSubject.
 */
package app.orderlist;

import androidx.recyclerview.widget.RecyclerView;

import app.order.TimeSlot;

import app.runtime.NullChecks;

import rx.adapters.ClearSessionEvent;

public final class PreorderScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final TimeSlotPickerFragment fragment;

    public PreorderScrollListener(TimeSlotPickerFragment timeSlotPickerFragment, int i) {
        this.kind = i;
        this.fragment = timeSlotPickerFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        boolean z;
        int i2 = this.kind;
        TimeSlotPickerFragment timeSlotPickerFragment = this.fragment;
        switch (i2) {
            case 0:
                NullChecks.checkNotNullParameter(recyclerView, "recyclerView");
                // States are RecyclerView's: 0 idle, 1 dragging, 2 settling. The dayScrolled flag
                // survives a fling's settling phase but is cleared on any other state.
                if (timeSlotPickerFragment.dayScrolled && i != 2) {
                    timeSlotPickerFragment.dayScrolled = false;
                }
                if (i == 0) {
                    TimeSlotPickerFragment.scrollTimeToSelectedDay(timeSlotPickerFragment);
                }
                // Publishes true while the list moves and false once it is idle. For example, a
                // fling emits true on dragging and settling, then false.
                if (i == 0) {
                    z = false;
                } else {
                    z = true;
                }
                timeSlotPickerFragment.dayReadySubject.onNext(Boolean.valueOf(z));
                return;
            default:
                NullChecks.checkNotNullParameter(recyclerView, "recyclerView");
                if (timeSlotPickerFragment.timeScrolled && i != 2) {
                    timeSlotPickerFragment.timeScrolled = false;
                }
                if (i == 0) {
                    // The centred slot is read only at idle, so the selection changes once per
                    // gesture rather than on every scrolled pixel.
                    TimeSlotPickerFragment.scrollDaysToSelectedSlot(timeSlotPickerFragment);
                    TimeSlot centeredTime = timeSlotPickerFragment.findCenteredTime();
                    ClearSessionEvent clearSessionEvent = new ClearSessionEvent(centeredTime);
                    timeSlotPickerFragment.daySelectedSubject.onNext(clearSessionEvent);
                }
                boolean z2 = false;
                if (i != 0) {
                    z2 = true;
                }
                timeSlotPickerFragment.timeReadySubject.onNext(Boolean.valueOf(z2));
                return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int i3 = this.kind;
        TimeSlotPickerFragment timeSlotPickerFragment = this.fragment;
        switch (i3) {
            case 0:
                // onScrolled fires for every scroll delta, so the other list follows continuously
                // rather than only when scrolling ends.
                NullChecks.checkNotNullParameter(recyclerView, "recyclerView");
                TimeSlotPickerFragment.scrollTimeToSelectedDay(timeSlotPickerFragment);
                return;
            default:
                NullChecks.checkNotNullParameter(recyclerView, "recyclerView");
                TimeSlotPickerFragment.scrollDaysToSelectedSlot(timeSlotPickerFragment);
                return;
        }
    }
}
