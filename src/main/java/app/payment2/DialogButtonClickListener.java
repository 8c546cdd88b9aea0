/*
 * Click handler for the update-required dialog's positive button; it holds the dialog fragment and
 * an action id.
 */
package app.payment2;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int actionId;

    public final UpdateRequiredDialogFragment update;

    public DialogButtonClickListener(UpdateRequiredDialogFragment updateRequiredDialogFragment, int actionId) {
        this.actionId = actionId;
        this.update = updateRequiredDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        UpdateRequiredDialogFragment updateRequiredDialogFragment = this.update;
        // Zero and non-zero action ids both call openAppStore on the held fragment, so every click
        // ends in that call.
        if (actionId != 0) {
            int companionId = UpdateRequiredDialogFragment.COMPANION_ID;
            updateRequiredDialogFragment.openAppStore();
        } else {
            int companionId = UpdateRequiredDialogFragment.COMPANION_ID;
            updateRequiredDialogFragment.openAppStore();
        }
    }
}
