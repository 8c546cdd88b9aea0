/*
 * Handles clicks for the pre-order activity, with kind choosing the action. Kind 0 opens the
 * time-slot picker, kind 1 removes matching tags from the selected tags, and any other kind closes
 * the activity. Every branch works on state held by the activity's use case or view model, so the
 * handler keeps none of its own.
 */
package app.preorder;

import android.view.View;

import app.checkin2.EventTracker;
import app.order.TimeSlot;
import app.orderlist.TimeSlotPickerFragment;
import app.preorder.categories.PreorderMenuMappers;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;

import kotlin.jvm.internal.Intrinsics;

import collect.ListUtilsKt;
import collect.MutableListUtilsKt;

import app.format.PriceFormatUtils;

import rx.adapters.ClearSessionEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PreOrderClickHandler implements View.OnClickListener {
    /**
     * Note that the constructor takes the activity first and the kind second.
     */
    public final int kind;
    public final PreOrderOC2Activity activity;

    public PreOrderClickHandler(PreOrderOC2Activity preOrderOC2Activity, int i) {
        this.kind = i;
        this.activity = preOrderOC2Activity;
    }

    @Override
    public final void onClick(View view) {
        int r0 = this.kind;
        PreOrderOC2Activity preOrderOC2Activity = this.activity;
        switch (r0) {
            case 0:
                int i = PreOrderOC2Activity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(preOrderOC2Activity, "this$0");
                // Nothing happens unless there is a current event, its time slot is set and the
                // slot list is present; each missing piece returns early.
                ClearSessionEvent clearSessionEvent = (ClearSessionEvent) preOrderOC2Activity.getPreOrderUseCase().timeSlotSubject.getValue();
                if (clearSessionEvent != null) {
                    TimeSlot timeSlot = (TimeSlot) clearSessionEvent.value;
                    if (timeSlot != null) {
                        List list = (List) preOrderOC2Activity.getPreOrderUseCase().timeslots.C();
                        if (list != null) {
                            // Logged whenever the list exists, even if the picker is not shown
                            // below.
                            EventTracker.logEvent("Order_Timeslot_Button_Tapped");
                            // With 0 or 1 slot there is nothing to choose, so the tap ends after
                            // the log; with 2 or more slots, the picker opens on the current slot.
                            if (list.size() > 1) {
                                int i1 = TimeSlotPickerFragment.DEFAULT_INDEX;
                                PriceFormatUtils.newTimeSlotPicker(timeSlot, list, preOrderOC2Activity.getPreOrderUseCase().getSlotPickerConfig(), null, null, null, true, new PreOrderNavigationHandler(preOrderOC2Activity, 2), null).show(preOrderOC2Activity.getSupportFragmentManager(), "TimeSlotPickerFragment");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int i2 = PreOrderOC2Activity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(preOrderOC2Activity, "this$0");
                // The casts assume the activity's view model is a PreOrderJourneyViewModel; any
                // other subclass throws ClassCastException.
                PreOrderViewModel viewModel = (PreOrderViewModel) preOrderOC2Activity.getViewModel();
                PreOrderJourney preOrderUseCase = ((PreOrderJourneyViewModel) viewModel).preOrderUseCase;
                io.reactivex.subjects.b_2 selectedTags = preOrderUseCase.selectedTags;
                List list2 = (List) selectedTags.C();
                // A missing value starts from an empty list, so the emit below still happens and
                // yields an empty selection.
                ArrayList mutableList = list2 != null ? ListUtilsKt.toMutableList((Collection) list2) : new ArrayList();
                MutableListUtilsKt.removeAll(mutableList, PreorderMenuMappers.TAG_MATCH);
                // Emitting the new list reaches anything built on selectedTags, including the
                // journey view model's combined state.
                selectedTags.onNext(mutableList);
                return;
            default:
                int i3 = PreOrderOC2Activity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(preOrderOC2Activity, "this$0");
                preOrderOC2Activity.finish();
                return;
        }
    }
}
