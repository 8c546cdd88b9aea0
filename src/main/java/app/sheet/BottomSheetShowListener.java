/*
 * When the owning BottomSheetFragment's dialog appears, finds the dialog's design_bottom_sheet
 * view and expands the behaviour attached to it. It then installs the owner's behaviour in that
 * view's CoordinatorLayout params.
 */
package app.sheet;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gourmetburgerkitchen.app.R;

import m7.n_2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final BottomSheetFragment owner;

    public BottomSheetShowListener(BottomSheetFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int defaultState = BottomSheetFragment.DEFAULT_STATE;
        BottomSheetFragment owner = this.owner;
        n_2.o(owner, "this$0");
        n_2.o(dialogInterface, "d");
        // Assumes the listener is registered only on a BottomSheetDialog. Any other
        // DialogInterface throws ClassCastException here.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        View findViewById = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        // If the sheet view is not found, nothing is changed and the sheet keeps its default state
        // and behaviour.
        if (findViewById != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(findViewById);
            // 3 is BottomSheetBehavior.STATE_EXPANDED
            behavior.setState(3);
            // The expanded state went to the behaviour the view had at that moment. The owner's
            // behaviour replaces it in the layout params afterwards and is not given a state here.
            BottomSheetBehavior ownerBehavior = owner.getBehavior();
            ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) findViewById.getLayoutParams()).setBehavior(ownerBehavior);
        }
    }
}
