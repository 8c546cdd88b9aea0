/*
 * Dismisses a CustomDialogFragment when an RxJava Cancellable is cancelled, with the action code
 * choosing how cautiously the dismissal happens.
 */
package app.bill.checkout;

import app.dialog.CustomDialogFragment;

import io.reactivex.functions.Cancellable;

public final class DialogDismissListener implements Cancellable {

    public final int action;

    public final CustomDialogFragment dialog;

    public DialogDismissListener(CustomDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void cancel() {
        // Codes 0, 3, 5 and anything above 5 call dismissAllowingStateLoss unconditionally, which
        // does not fail after the host's state is saved; code 1 does so only while the dialog is
        // visible, and codes 2 and 4 call plain dismiss only while it is added.
        switch (this.action) {
            case 0:
                this.dialog.dismissAllowingStateLoss();
                break;
            case 1:
                if (this.dialog.isVisible()) {
                    this.dialog.dismissAllowingStateLoss();
                }
                break;
            case 2:
                if (this.dialog.isAdded()) {
                    this.dialog.dismiss();
                }
                break;
            case 3:
                this.dialog.dismissAllowingStateLoss();
                break;
            case 4:
                if (this.dialog.isAdded()) {
                    this.dialog.dismiss();
                }
                break;
            case 5:
                this.dialog.dismissAllowingStateLoss();
                break;
            default:
                this.dialog.dismissAllowingStateLoss();
        }
    }
}
