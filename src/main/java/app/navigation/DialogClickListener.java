/*
 * Turns a click into a dialog action chosen by kind. Kind 0 only closes the dialog. Every other
 * kind closes it and then forwards the click to one of the dialog's three button listeners: kind 1
 * to primaryClickListener, kind 2 to secondaryClickListener, and any other value to
 * tertiaryClickListener.
 */
package app.navigation;

import android.view.View;

import app.databinding.DialogCustomBinding;

import app.dialog.CustomDialogFragment;

import java.util.ArrayList;

import m7.n_2;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final CustomDialogFragment dialog;

    public DialogClickListener(CustomDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            // Uses plain dismiss. The other kinds use dismissAllowingStateLoss, so their dismissal
            // still commits after the host's state was saved.
            case 0: {
                n_2.o(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 1: {
                ArrayList openDialogs = CustomDialogFragment.openDialogs;
                CustomDialogFragment dialog = this.dialog;
                n_2.o(dialog, "this$0");
                // The dialog is closed before the listener runs. The listener receives the
                // binding's buttonOne rather than the clicked view, and a null listener leaves
                // only the dismissal.
                dialog.dismissAllowingStateLoss();
                View.OnClickListener listener = dialog.primaryClickListener;
                if (listener != null) {
                    listener.onClick(((DialogCustomBinding)dialog.requireBinding()).buttonOne);
                }

                return;
            }
            case 2: {
                ArrayList openDialogs = CustomDialogFragment.openDialogs;
                CustomDialogFragment dialog = this.dialog;
                n_2.o(dialog, "this$0");
                dialog.dismissAllowingStateLoss();
                View.OnClickListener listener = dialog.secondaryClickListener;
                if (listener != null) {
                    listener.onClick(((DialogCustomBinding)dialog.requireBinding()).buttonTwo);
                }

                return;
            }
            // Kind 3 and any other value not matched above land here.
            default: {
                ArrayList openDialogs = CustomDialogFragment.openDialogs;
                CustomDialogFragment dialog = this.dialog;
                n_2.o(dialog, "this$0");
                dialog.dismissAllowingStateLoss();
                View.OnClickListener listener = dialog.tertiaryClickListener;
                if (listener != null) {
                    listener.onClick(((DialogCustomBinding)dialog.requireBinding()).buttonThree);
                }

            }
        }

    }
}
