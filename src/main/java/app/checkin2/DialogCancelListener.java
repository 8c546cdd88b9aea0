/*
 * Handles a cancelled permission dialog for PermissionsManager. Unless the shared BooleanState
 * says the dialog's callback already fired, it runs the optional cancel action and clears the
 * owner's dialogShowing flag.
 */
package app.checkin2;

import android.content.DialogInterface;

import rx.adapters.BooleanState;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final kotlin.jvm.functions.Function0 cancelListener;
    public final PermissionsManager owner;
    public final BooleanState callbackFiredDelegate;

    public DialogCancelListener(PermissionCancelAction cancelListener, PermissionsManager owner, BooleanState callbackFiredDelegate) {
        this.cancelListener = cancelListener;
        this.owner = owner;
        this.callbackFiredDelegate = callbackFiredDelegate;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        PermissionsManager owner = this.owner;
        BooleanState callbackFiredDelegate = this.callbackFiredDelegate;
        if (!callbackFiredDelegate.getValue(PermissionsManager.delegatedProperties[0])) {
            kotlin.jvm.functions.Function0 cancelListener = this.cancelListener;
            // cancelListener may be null, and dialogShowing is cleared either way, so a dialog
            // cancelled without an action still releases the flag.
            if (cancelListener != null) {
                cancelListener.invoke();
            }

            owner.dialogShowing.set(false);
        }
    }
}
