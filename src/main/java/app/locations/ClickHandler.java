/*
 * Closes the locations dialog on click with dismissAllowingStateLoss, so the dismissal does not
 * fail after the dialog's state has been saved. For action 0 the pick-another callback runs before
 * the dialog closes.
 */
package app.locations;

import android.view.View;

import kotlin.jvm.functions.Function0;

import m7.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    // 0 runs the pick-another callback before dismissing; any other value only dismisses.
    public final int action;
    public final LocationsDialogFragment fragment;

    public ClickHandler(LocationsDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LocationsDialogFragment locationsDialogFragment = this.fragment;
        switch (action) {
            case 0:
                int defaultId = LocationsDialogFragment.DEFAULT_ID;
                Intrinsics.o(locationsDialogFragment, "this$0");
                Function0 function0 = locationsDialogFragment.onPickAnother;
                // A null callback is simply skipped, and the dialog still closes.
                if (function0 != null) {
                    function0.invoke();
                }
                locationsDialogFragment.dismissAllowingStateLoss();
                return;
            default:
                int defaultId2 = LocationsDialogFragment.DEFAULT_ID;
                Intrinsics.o(locationsDialogFragment, "this$0");
                locationsDialogFragment.dismissAllowingStateLoss();
                return;
        }
    }
}
