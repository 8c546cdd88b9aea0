/*
 * Runs when the update-required AlertDialog is shown and points its positive button at a
 * DialogButtonClickListener bound to the same fragment.
 */
package app.payment2;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int actionId;

    public final AlertDialog dialog;

    public final UpdateRequiredDialogFragment fragment;

    public DialogShowListener(AlertDialog dialogBinding, UpdateRequiredDialogFragment updateRequiredDialogFragment, int actionId) {
        this.actionId = actionId;
        this.dialog = dialogBinding;
        this.fragment = updateRequiredDialogFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int actionId = this.actionId;
        UpdateRequiredDialogFragment updateRequiredDialogFragment = this.fragment;
        AlertDialog dialogBinding = this.dialog;
        // A non-zero actionId installs the listener with id 0, and zero installs it with id 1;
        // DialogButtonClickListener calls openAppStore for either id.
        if (actionId != 0) {
            int companionId = UpdateRequiredDialogFragment.COMPANION_ID;
            // The button is fetched here because it exists once the dialog is showing; a listener
            // set directly on the button replaces the dialog's default click handling.
            dialogBinding.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogButtonClickListener(updateRequiredDialogFragment, 0));
        } else {
            int companionId = UpdateRequiredDialogFragment.COMPANION_ID;
            dialogBinding.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogButtonClickListener(updateRequiredDialogFragment, 1));
        }
    }
}
