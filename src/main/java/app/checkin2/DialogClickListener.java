/*
 * Button handler for PermissionsManager dialogs: a click dismisses the dialog, clears the owner's
 * dialogShowing flag and then runs the callback, so the flag is already false while the callback
 * runs.
 */
package app.checkin2;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PermissionsManager owner;
    public final kotlin.jvm.functions.Function0 callback;

    public DialogClickListener(PermissionsManager owner, PermissionCancelAction callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        kotlin.jvm.functions.Function0 callback = this.callback;
        PermissionsManager owner = this.owner;
        switch (kind) {
            case 0:
                // Dismissal comes first so the dialog is gone before the callback runs.
                dialog.dismiss();
                owner.dialogShowing.set(false);
                callback.invoke();
                return;
            default:
                dialog.dismiss();
                owner.dialogShowing.set(false);
                callback.invoke();
                return;
        }
    }
}
