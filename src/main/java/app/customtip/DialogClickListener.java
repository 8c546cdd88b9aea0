/*
 * One listener type serves both buttons of the custom tip dialog; kind picks whether a click
 * dismisses or confirms the owner.
 */
package app.customtip;

import android.view.View;

import m7.n_2;

public final class DialogClickListener implements View.OnClickListener {
    // 0 dismisses the dialog, any other value confirms it
    public final int kind;
    public final EnterCustomTipDialog owner;

    public DialogClickListener(EnterCustomTipDialog enterCustomTipDialog, int kind) {
        this.kind = kind;
        this.owner = enterCustomTipDialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        EnterCustomTipDialog enterCustomTipDialog = this.owner;
        switch (kind) {
            case 0:
                int dismissStyle = EnterCustomTipDialog.DIALOG_STYLE;
                n_2.o(enterCustomTipDialog, "this$0");
                // dismissAllowingStateLoss lets the dialog close even after its state has been
                // saved, where plain dismiss would throw.
                enterCustomTipDialog.dismissAllowingStateLoss();
                return;
            // Any kind other than 0, negative values included, confirms.
            default:
                int confirmStyle = EnterCustomTipDialog.DIALOG_STYLE;
                n_2.o(enterCustomTipDialog, "this$0");
                enterCustomTipDialog.confirm();
                return;
        }
    }
}
