package app.checkin2;

import android.content.DialogInterface;

import app.delegates.BooleanDelegate;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final kotlin.jvm.functions.Function0 cancelListener;
    public final PermissionsManager owner;
    public final BooleanDelegate callbackFiredDelegate;

    public DialogCancelListener(DialogCallback cancelListener, PermissionsManager owner, BooleanDelegate callbackFiredDelegate) {
        this.cancelListener = cancelListener;
        this.owner = owner;
        this.callbackFiredDelegate = callbackFiredDelegate;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        PermissionsManager owner = this.owner;
        BooleanDelegate callbackFiredDelegate = this.callbackFiredDelegate;
        // Skips the listener when a callback already fired, so cancel and click never both report.
        if (!callbackFiredDelegate.getValue(PermissionsManager.delegatedProperties[0])) {
            kotlin.jvm.functions.Function0 cancelListener = this.cancelListener;
            if (cancelListener != null) {
                cancelListener.invoke();
            }

            // Clears the showing flag so another dialog may be displayed.
            owner.dialogShowing.set(false);
        }
    }
}
