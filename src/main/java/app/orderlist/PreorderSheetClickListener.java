/*
 * Click handler for the time slot picker: kind 0 confirms the current selection, and any other
 * kind just closes the sheet.
 */
package app.orderlist;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.order.TimeSlot;

import app.runtime.NullChecks;

import rx.adapters.ClearSessionEvent;

public final class PreorderSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final TimeSlotPickerFragment fragment;

    public PreorderSheetClickListener(TimeSlotPickerFragment timeSlotPickerFragment, int i) {
        this.kind = i;
        this.fragment = timeSlotPickerFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        TimeSlotPickerFragment timeSlotPickerFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = TimeSlotPickerFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(timeSlotPickerFragment, "this$0");
                // The selection is whatever the time list last published to daySelectedSubject
                // when it stopped. With no value, or a wrapper holding no slot, the click does
                // nothing and the sheet stays open.
                ClearSessionEvent clearSessionEvent = (ClearSessionEvent) timeSlotPickerFragment.daySelectedSubject.getValue();
                if (clearSessionEvent != null) {
                    TimeSlot timeSlot = (TimeSlot) clearSessionEvent.value;
                    if (timeSlot != null) {
                        // The flag is set before the callback and the dismissal, so it is already
                        // true when dismissal runs. If onSlotSelected is null, only the dismissal
                        // happens.
                        timeSlotPickerFragment.dismissNotified = true;
                        Function1 function1 = timeSlotPickerFragment.onSlotSelected;
                        if (function1 != null) {
                            function1.invoke(timeSlot);
                        }
                        timeSlotPickerFragment.dismissAllowingStateLoss();
                    }
                }
                return;
            default:
                int i3 = TimeSlotPickerFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(timeSlotPickerFragment, "this$0");
                timeSlotPickerFragment.dismissAllowingStateLoss();
                return;
        }
    }
}
