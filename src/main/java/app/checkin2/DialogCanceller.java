/*
 * Cancellable that dismisses the dialog it holds when the Rx stream is disposed; the kind value
 * picks a branch, but both branches dismiss, so kinds 0 and 1 act the same.
 */
package app.checkin2;

import io.reactivex.functions.Cancellable;

public final class DialogCanceller implements Cancellable {
    public final e.m_2 dialog;
    public final int kind;

    public DialogCanceller(e.m_2 dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void cancel() {
        e.k0_2 appDialog = this.dialog;
        switch (this.kind) {
            case 0:
                appDialog.dismiss();
                break;
            default:
                appDialog.dismiss();
                break;
        }
    }
}
